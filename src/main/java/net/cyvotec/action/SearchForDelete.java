/*
 * Deletes the student whose roll number arrives in the id request parameter, and returns ERROR
 * with a message when the DAO reports a failure.
 */
package net.cyvotec.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.cyvotec.dao.ApplicationDAO;
import net.cyvotec.model.SearchModel;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.SessionAware;

public class SearchForDelete extends ActionSupport implements ModelDriven<Object>,SessionAware
{
	SearchModel obDeleteModel;
	List <String> dataAfterDeletion = new ArrayList();
	Map session;
 ApplicationDAO  student =  new ApplicationDAO();
 HttpServletRequest request= (HttpServletRequest)ActionContext.getContext().get(ServletActionContext.HTTP_REQUEST);
 /**
  * Read and parsed while the action is constructed, so id must be present and numeric or the
  * action fails before execute runs.
  */
 String sRoll = request.getParameter("id");
 int roll = Integer.parseInt(sRoll);
	public String execute() throws Exception {
		System.out.println(roll);
	
		// delete gives false only on an exception, so a roll number with no matching row still
		// counts as success.
		if(!student.delete(roll))
		{
			addActionError("Record is not deleted from data base.");
			return ERROR;
		}

		return SUCCESS;             
	} 
    public Object getModel() {
    	obDeleteModel = new SearchModel();
		return obDeleteModel;
	}
    public Map getSession() {
    	return session;
    }
    public void setSession(Map session) {
    	this.session=session;
    }
}
