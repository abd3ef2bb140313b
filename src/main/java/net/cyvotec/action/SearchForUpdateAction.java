/*
 * Loads the student named by the id request parameter so an edit form can be filled. The record
 * goes into the request as Model. When a row was found, its address is also kept in the session
 * under UpdateData; otherwise execute returns ERROR. showform just returns SUCCESS to display the
 * form.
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
import net.cyvotec.model.StudentAdmissionModel;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.SessionAware;

public class SearchForUpdateAction extends ActionSupport implements ModelDriven<Object>,SessionAware{

	ActionContext context = ActionContext.getContext();
	HttpServletRequest request= (HttpServletRequest)context.get(ServletActionContext.HTTP_REQUEST);
	Map<String,Object> session;
	StudentAdmissionModel updateModel;

	public String execute() throws Exception{
		String sRoll = request.getParameter("id");
		List<String> updateDataList = new ArrayList();
		ApplicationDAO student= new ApplicationDAO();
		// parseInt throws on a missing or non-numeric id before any query runs.
		int roll =   Integer.parseInt(sRoll);
		StudentAdmissionModel obUpdateModel =  student.search1(sRoll);
		request.setAttribute("Model", obUpdateModel);
		// search1 gives null on a database error and an unfilled model when no row matches, so
		// both cases leave the list empty and lead to ERROR.
		if(obUpdateModel != null && obUpdateModel.getRoll() != 0) { updateDataList.add(obUpdateModel.getAddress()); }
		if(updateDataList.isEmpty())
		{
			addActionError("Record is not available in data base.");
			return ERROR;
		}
		else
		{
			session.put("UpdateData", updateDataList);
			return SUCCESS;
		}
	}
   public StudentAdmissionModel getModel() {
		updateModel = new StudentAdmissionModel();
		return updateModel;
	}
   public Map getSession() {
   	return session;
   }
   public void setSession(Map session) {
   	this.session=session;
   }
	
	public String showform() {
			return SUCCESS;
	}

}
