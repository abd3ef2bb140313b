/*
 * Takes a submitted admission form, stores it as a new student row through ApplicationDAO and
 * reports the assigned roll number to the page. Struts fills the model returned by getModel, then
 * execute saves it and either puts the roll number in the request as Roll_No or returns to the
 * form with an error.
 */
package net.cyvotec.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import javax.servlet.http.HttpServletRequest;

import net.cyvotec.dao.ApplicationDAO;
import net.cyvotec.model.StudentAdmissionModel;

import org.apache.struts2.ServletActionContext;

/*Action Class for Student Addmission Page*/
//this class is used for Admission
public class AdmissionAction extends ActionSupport implements ModelDriven<StudentAdmissionModel>
{
	private static final long serialVersionUID = 1L;
	StudentAdmissionModel admissionModel;
	/**
	 * One DAO per action instance, and each DAO call opens and closes its own connection.
	 */
	ApplicationDAO student = new ApplicationDAO(); //to create object of Dao Class
	public String execute() throws Exception {
		if (admissionModel != null) //to check wheather model class is null or not
		{
		//save values in data base and get back the roll number assigned by the database
		int rollnumber = student.add(admissionModel);
		System.out.println("Rlooooo"+rollnumber);
		// add returns 0 whenever the insert or the roll number lookup throws, so 0 marks a failed
		// admission.
		if(rollnumber == 0) //no roll number is given when the data is not saved
		{
			addActionError("Student is not admitted.");
			return INPUT;
		}
		//assign in request to get in jsp page
		ActionContext context = ActionContext.getContext();
		HttpServletRequest request = (HttpServletRequest)context.get(ServletActionContext.HTTP_REQUEST);
	    request.setAttribute("Roll_No", rollnumber);
		return SUCCESS;
		}
		else
		{
		return INPUT;
		}
		
	}
	public StudentAdmissionModel getModel() { // to get model class object
		admissionModel = new StudentAdmissionModel();
		return admissionModel;
	}

}
