/*
 * Saves an edited student record from the update form and shows the stored result. Struts fills
 * the model by its properties, the DAO writes it by roll number and reads the row back, and the
 * refreshed model is put in the request as updatedValue.
 */
package net.cyvotec.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import javax.servlet.http.HttpServletRequest;

import net.cyvotec.dao.ApplicationDAO;
import net.cyvotec.model.StudentAdmissionModel;

import org.apache.struts2.ServletActionContext;

public class UpdateAction extends ActionSupport implements ModelDriven<StudentAdmissionModel>{
	StudentAdmissionModel updateAdmissionModel;
	ActionContext context = ActionContext.getContext();
	HttpServletRequest request= (HttpServletRequest)context.get(ServletActionContext.HTTP_REQUEST);
public String execute() throws Exception {
	if(!(updateAdmissionModel.equals(null))){
		System.out.println("UpdateAction : "+updateAdmissionModel.getAddress()+updateAdmissionModel.getRoll());
        ApplicationDAO student = new ApplicationDAO(); 
      StudentAdmissionModel obUpdateModel=   student.update(updateAdmissionModel);
		// update returns null when no row has the roll number or when any database step fails.
		if(obUpdateModel == null)
		{
			addActionError("Record is not updated in data base.");
			return INPUT;
		}
      request.setAttribute("updatedValue", obUpdateModel);
		return SUCCESS;
	}
	else
	{
     return INPUT;
	}
}
public StudentAdmissionModel getModel() {
	updateAdmissionModel = new StudentAdmissionModel();	
	
	return updateAdmissionModel;
}
}
