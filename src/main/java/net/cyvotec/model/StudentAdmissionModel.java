/*
 * A plain JavaBean with a private field and a getter and setter pair for each column. Struts
 * matches request parameters to setters by property name, so a parameter called fee or class1
 * reaches the field of that name. Text columns stay strings, roll is an int and fee is a long.
 */
package net.cyvotec.model;

/**
 * Holds one row of stud_admission; Struts fills it from the admission and edit forms.
 */
public class StudentAdmissionModel {
	public int getRoll() {
		return roll;
	}
	public void setRoll(int roll) {
		this.roll = roll;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFname() {
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getCurrentDate() {
		return currentDate;
	}
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	/**
	 * The property is class1 because a bean property called class could not have its own getter:
	 * Object.getClass is final.
	 */
	public String getClass1() {
		return class1;
	}
	public void setClass1(String class1) {
		this.class1 = class1;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPhoneno() {
		return phoneno;
	}
	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}
	public long getFee() {
		return fee;
	}
	public void setFee(long fee) {
		this.fee = fee;
	}
	/**
	 * Every field starts at its Java default, 0 or null, until a setter runs, so a form that omits
	 * fee or roll leaves it at 0.
	 */
	private int roll;
	private String name;
	private String fname;
	/**
	 * Dates are kept as the text the form sends, such as 2010-01-02, with no parsing here.
	 */
	private String dob;
	private String currentDate;
	private String class1;
	private String address;
	private String phoneno;
	private long fee;
}
