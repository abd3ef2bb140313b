package net.cyvotec.model;

/**
 * The values of the search form; a value that is not sent stays null.
 */
public class SearchModel {
	/**
	 * @return the s_name
	 */
	public String getS_name() {
		return s_name;
	}
	/**
	 * @param sName the s_name to set
	 */
	public void setS_name(String sName) {
		s_name = sName;
	}
	/**
	 * @return the calss1
	 */
	public String getCalss1() {
		return calss1;
	}
	/**
	 * @param calss1 the calss1 to set
	 */
	public void setCalss1(String calss1) {
		this.calss1 = calss1;
	}
	/**
	 * @return the s_roll
	 */
	public String getS_roll() {
		return s_roll;
	}
	/**
	 * @param sRoll the s_roll to set
	 */
	public void setS_roll(String sRoll) {
		s_roll = sRoll;
	}
	/**
	 * Opens the search form.
	 */
	public String display()
	{
		return "input";
	}
	public String s_name;
	private String calss1;
	private String s_roll;
}
