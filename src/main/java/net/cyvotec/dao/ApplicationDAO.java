/*
 * Runs all SQL for the stud_admission table: inserting an admission, searching by form fields or
 * by roll number, deleting and updating. Every method takes a fresh connection from
 * ConnectionFactory, works through the shared connection and statement fields, and closes both in
 * its finally block, so no connection outlives a call. Failures are printed or swallowed, not
 * thrown; callers learn of them through a 0 roll number, a null model or a false result.
 */
package net.cyvotec.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.cyvotec.model.SearchModel;
import net.cyvotec.model.StudentAdmissionModel;

public class ApplicationDAO {
	//Variable for the conncetion objects and resultset  
	Connection connection = null;
	/**
	 * Reassigned by every method; each finally block closes whatever these last hold.
	 */
	PreparedStatement ptmt = null;
	ResultSet rs = null;
	//Creating connection instance and return object of connection which is fatching from connection factory class
	private Connection getConnection() throws SQLException {
		return ConnectionFactory.getInstance().getConnection();
	}

	/**
	 * Inserts the form's fields as a new row and lets the database assign roll_no, then reads the
	 * highest roll_no in the table as the result. Returns 0 if any SQLException occurs.
	 */
	public int add(StudentAdmissionModel studentAddmission) {
		String queryString ="INSERT INTO stud_admission(s_name, f_name, dob, c_date, class1, address, phoneno, fee) VALUES(?,?,?,?,?,?,?,?)";		
		String query = "select max(roll_no) from stud_admission";
		
		int rollnum = 0;
		try {
			connection = getConnection();
			ptmt = connection.prepareStatement(queryString);
			ptmt.setString(1, studentAddmission.getName());
			ptmt.setString(2, studentAddmission.getFname());
			ptmt.setString(3, studentAddmission.getDob());
			ptmt.setString(4, studentAddmission.getCurrentDate());
			ptmt.setString(5, studentAddmission.getClass1());
			ptmt.setString(6, studentAddmission.getAddress());
			ptmt.setString(7, studentAddmission.getPhoneno());
			ptmt.setLong(8, studentAddmission.getFee());
			
			ptmt.executeUpdate();
			System.out.println(query);
			ResultSet rs = ptmt.executeQuery(query);
			System.out.println("Result Set"+rs);
			// The max aggregate yields a single row, so rollnum ends as that one value.
			while(rs.next())
			{
				rollnum = rs.getInt(1);
				System.out.println(rollnum);
			}
		System.out.println("Data Added Successfully");
		}
		 catch (SQLException e) {e.printStackTrace(); } 
		finally {
			     try { 
			    	 if (ptmt != null) {ptmt.close();}
			    	 if (connection != null) {connection.close();} 
			       			   }
			         catch (SQLException e) { e.printStackTrace(); } 
			          catch (Exception e) { e.printStackTrace(); }
			          
		}
		return rollnum;
	}
	/**
	 * Finds a student whose name, roll number or class equals the corresponding form field; a
	 * match on any one of the three is enough.
	 */
	public StudentAdmissionModel search(SearchModel obSearchModel)
	{
		StudentAdmissionModel searchedValue= new StudentAdmissionModel();
		String query = "select * from stud_admission where s_name=? or roll_no=? or class1=?";
		try {
			
			connection = getConnection();
			ptmt = connection.prepareStatement(query);
			ptmt.setString(1, obSearchModel.getS_name());
			ptmt.setString(2, obSearchModel.getS_roll());
			ptmt.setString(3, obSearchModel.getCalss1());
			rs = ptmt.executeQuery();
	
			// Each matching row overwrites the same object, so with several matches the last row
			// read wins; with no match the model comes back unfilled, not null.
			while(rs.next())
			{  
			    searchedValue.setName(rs.getString("s_name"));
			    searchedValue.setFname(rs.getString("f_name"));
				searchedValue.setDob(rs.getString("dob"));
				searchedValue.setCurrentDate(rs.getString("c_date"));
				searchedValue.setClass1(rs.getString("class1"));
				searchedValue.setAddress(rs.getString("address"));
				searchedValue.setPhoneno(rs.getString("phoneno"));
				searchedValue.setFee(rs.getLong("fee"));
				searchedValue.setRoll(rs.getInt("roll_no"));
				System.out.println("HEllokdkf"+query);
			}
			
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// null tells the caller that the search itself failed, which is different from finding
			// nothing.
			searchedValue = null;
		}
		finally
		{
			try
			{
				if(ptmt != null)
				{ ptmt.close();}
				if(connection != null)
				{ connection.close(); }
				
			} 
			catch (SQLException e) { e.printStackTrace(); } 
	         catch (Exception e) { e.printStackTrace();
			
			}
		}
		return searchedValue;
	}

	/**
	 * Exact lookup by roll number that fills the model from named columns. Returns an unfilled
	 * model when no row matches and null on any exception, which is discarded without being
	 * printed.
	 */
	public StudentAdmissionModel search(int roll) {
		
		StudentAdmissionModel obSearchModel = null;
		try {
			connection = getConnection();
			obSearchModel = new StudentAdmissionModel();
			String query = "select * from stud_admission where roll_no='"+roll+"'";
			System.out.println("Update Search Querey : "+query);
			ptmt = connection.prepareStatement(query);
			rs = ptmt.executeQuery();
		while(rs.next())
			{
				obSearchModel.setName(rs.getString("s_name"));
				System.out.println("Student Name : "+obSearchModel.getName());
				obSearchModel.setFname(rs.getString("f_name"));
				obSearchModel.setDob(rs.getString("dob"));
				obSearchModel.setCurrentDate(rs.getString("c_date"));
				obSearchModel.setClass1(rs.getString("class1"));
				obSearchModel.setAddress(rs.getString("address"));
				obSearchModel.setPhoneno(rs.getString("phoneno"));
				obSearchModel.setFee(rs.getLong("fee"));
				obSearchModel.setRoll(rs.getInt("roll_no"));
			}
		}
		catch(Exception e)
		{
		e.toString();
		obSearchModel = null;
		}
		finally
		{
			try
			{
				if(ptmt != null)
				{ ptmt.close();}
				if(connection != null)
				{ connection.close(); }
			
			} 
			catch (SQLException e) { e.printStackTrace(); } 
	         catch (Exception e) { e.printStackTrace(); }
		}
		
		return obSearchModel;
		
	}		
//search for single element in the Database
	public StudentAdmissionModel search1(String sRoll){
		// Same roll number lookup as search(int), but the roll number is bound as a string.
		StudentAdmissionModel obUpdateModel = new StudentAdmissionModel();
		try {
			connection=  getConnection();
			System.out.println("Conn...... "+connection);
			String query="select * from stud_admission where roll_no=?";
			ptmt = connection.prepareStatement(query);
			ptmt.setString(1, sRoll);
		    ResultSet rs = ptmt.executeQuery();
		    while(rs.next()){
		       // Columns are read by position, so this relies on the table order matching the
		       // names search(int) uses: roll_no, s_name, f_name, dob, c_date, class1, address,
		       // phoneno, fee.
		       obUpdateModel.setRoll(rs.getInt(1));
		       obUpdateModel.setName(rs.getString(2));
		       obUpdateModel.setFname(rs.getString(3));
		       obUpdateModel.setDob(rs.getString(4));
		       obUpdateModel.setCurrentDate(rs.getString(5));
		       obUpdateModel.setClass1(rs.getString(6));
		       obUpdateModel.setAddress(rs.getString(7));
		       obUpdateModel.setPhoneno(rs.getString(8));
		       obUpdateModel.setFee(rs.getInt(9));
		    }
		}
		catch(Exception e)
		{
		e.printStackTrace();
		obUpdateModel = null;
		}
		finally
		{
			try
			{
				if(ptmt != null)
				{ ptmt.close();}
				if(connection != null)
				{ connection.close(); }
			
			} 
			catch (SQLException e) { e.printStackTrace(); } 
	         catch (Exception e) { e.printStackTrace(); }
		}
		return obUpdateModel;
	}
	
	/**
	 * Deletes the row with the given roll number. The count of deleted rows is not checked, so a
	 * roll number with no row still gives true.
	 */
	public boolean delete(int roll) {

		
		try {
			connection=  getConnection();
			String query="delete from stud_admission where roll_no=?";
			ptmt = connection.prepareStatement(query);
			ptmt.setInt(1, roll);
		    ptmt.executeUpdate();
			System.out.println("Rocord deleted");
		}
		catch(Exception e)
		{
		e.printStackTrace();
		// The finally block still closes the statement and connection before this false is
		// returned.
		return false;
		}
		finally
		{
			try
			{
				if(ptmt != null)
				{ ptmt.close();}
				if(connection != null)
				{ connection.close(); }
			
			} 
			catch (SQLException e) { e.printStackTrace(); } 
	         catch (Exception e) { e.printStackTrace(); }
		}

		return true;
	}
	/**
	 * Writes every field of the model to the row with its roll number, then reads that row back
	 * into the same object and returns it, so the caller's model changes in place.
	 */
	public StudentAdmissionModel update(StudentAdmissionModel obUpdateModel){
		// Local, unlike the other methods, so the finally block closes whichever statement ptmt1
		// last held.
		PreparedStatement ptmt1 = null;
		String query ="UPDATE stud_admission SET s_name=?, f_name=?, dob=?, c_date=?, class1=?, address=?, phoneno=?, fee=? where roll_no=?";
		String queryAftUpdate = "select * from stud_admission where roll_no=?";
		try {
			connection=getConnection();
			ptmt1 = connection.prepareStatement(query);
			ptmt1.setString(1, obUpdateModel.getName());
			ptmt1.setString(2, obUpdateModel.getFname());
			ptmt1.setString(3, obUpdateModel.getDob());
			ptmt1.setString(4, obUpdateModel.getCurrentDate());
			ptmt1.setString(5, obUpdateModel.getClass1());
			ptmt1.setString(6, obUpdateModel.getAddress());
			ptmt1.setString(7, obUpdateModel.getPhoneno());
			ptmt1.setLong(8, obUpdateModel.getFee());
			System.out.println("Roll : "+obUpdateModel.getRoll());
			ptmt1.setInt(9, obUpdateModel.getRoll());
			
			System.out.println(query);
			// Zero updated rows means there is no such roll number. Throwing sends control to the
			// catch, which returns null, so a missing record and a database error look the same to
			// the caller.
			if(ptmt1.executeUpdate() == 0) { throw new SQLException("No record with roll " + obUpdateModel.getRoll()); }
			System.out.println("Table Updated Suucessfully");
			// Closed here because ptmt1 is reassigned next and the finally block only reaches the
			// second statement.
			ptmt1.close();
			
			ptmt1 = connection.prepareStatement(queryAftUpdate);
			ptmt1.setInt(1, obUpdateModel.getRoll());
			ResultSet rs = ptmt1.executeQuery();
			while(rs.next())
			{
				obUpdateModel.setRoll(rs.getInt(1));
				obUpdateModel.setName(rs.getString(2));
				obUpdateModel.setFname(rs.getString(3));
				obUpdateModel.setDob(rs.getString(4));
				obUpdateModel.setCurrentDate(rs.getString(5));
				obUpdateModel.setClass1(rs.getString(6));
				obUpdateModel.setAddress(rs.getString(7));
				obUpdateModel.setPhoneno(rs.getString(8));
				obUpdateModel.setFee(rs.getInt(9));
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			obUpdateModel = null;
		}
		finally
		{
			try
			{
				if(ptmt1 != null)
				{ ptmt1.close();}
				if(connection != null)
				{ connection.close(); }
			
			} 
			catch (SQLException e) { e.printStackTrace(); } 
	         catch (Exception e) { e.printStackTrace(); }
			
		}
		return obUpdateModel;
	}

}
