/*
 * Looks up a student admission record from the search form and puts it in the request as data for
 * the result page. A roll number given alone goes to the exact roll search, and any other mix of
 * fields goes to the name, roll or class search.
 */
package net.cyvotec.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import javax.servlet.http.HttpServletRequest;

import net.cyvotec.dao.ApplicationDAO;
import net.cyvotec.model.SearchModel;
import net.cyvotec.model.StudentAdmissionModel;

import org.apache.struts2.ServletActionContext;

//this is search action class
public class SearchAction extends ActionSupport implements ModelDriven<SearchModel>
{
	private static final long serialVersionUID = 1L;
	SearchModel searchModel ;
	/**
	 * Captured when the action is built, which works because Struts sets up the ActionContext for
	 * the request before it creates the action.
	 */
	HttpServletRequest request= (HttpServletRequest)ActionContext.getContext().get(ServletActionContext.HTTP_REQUEST);
	public String execute() throws Exception {
		//create Dao class
		ApplicationDAO student = new ApplicationDAO();
		//if only the roll number is filled and the remaining are not filled
		if( (searchModel.getS_roll()!=null) && (searchModel.getS_name() == null) && (searchModel.getCalss1()==null) ){
			// Reached only when the roll is not null and both name and class are null, since a
			// field counts as unfilled only when it is null; a non-numeric roll makes parseInt
			// throw here.
			int s_roll = Integer.parseInt(searchModel.getS_roll());
			//passing to dao class for searching
			StudentAdmissionModel ob = student.search(s_roll);
			//reurning the student admission object stored data
			request.setAttribute("data" , ob);
		}
		//otherwise search by name, roll number or class
		else{
			System.out.println("Inside Model");
			System.out.println(searchModel.getCalss1());
			StudentAdmissionModel ob1 = student.search(searchModel);
			request.setAttribute("data" , ob1);
		     }		         	
		return SUCCESS; }

  //model object
	public SearchModel getModel() { 
		searchModel = new SearchModel() ;return searchModel; }
}
