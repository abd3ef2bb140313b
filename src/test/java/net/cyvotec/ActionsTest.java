/*
 * Runs each Struts action end to end in-process. One filter, initialized once for the class,
 * receives mock POST requests built by send. Each test then checks the forwarded JSP, the request
 * or session attributes, and rows read straight from the database through ConnectionFactory. JUnit
 * makes a new instance per test, so each test gets its own session, shared by all of its sends,
 * and response always holds the latest reply. Rows are found by a fresh unique name, so tests do
 * not depend on one another or on rows left behind.
 */
package net.cyvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import net.cyvotec.dao.ConnectionFactory;
import net.cyvotec.model.StudentAdmissionModel;

import org.apache.struts2.dispatcher.filter.StrutsPrepareAndExecuteFilter;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

//drives each action through the Struts filter of web.xml and struts.xml, against the database that db/setup.sh makes
public class ActionsTest {
	/**
	 * Static so that the single init in startStruts serves every test instance.
	 */
	static StrutsPrepareAndExecuteFilter filter = new StrutsPrepareAndExecuteFilter();
	MockHttpSession session = new MockHttpSession();
	/**
	 * Replaced on each send, so a test must read it before its next send.
	 */
	MockHttpServletResponse response;

	@BeforeClass
	public static void startStruts() throws Exception {
		filter.init(new MockFilterConfig(new MockServletContext()));
	}

	//sends the parameters, given as name and value pairs, to the action; returns the request after it ran
	MockHttpServletRequest send(String action, Object... parameters) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/" + action + ".action");
		request.setSession(session);
		// Parameters alternate between name and value, and String.valueOf turns ints such as 1500
		// into text. An odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < parameters.length; i += 2)
			request.addParameter((String) parameters[i], String.valueOf(parameters[i + 1]));
		response = new MockHttpServletResponse();
		// The mock chain and dispatcher record the JSP forward on response instead of rendering
		// it.
		filter.doFilter(request, response, new MockFilterChain());
		return request;
	}

	//admits a student whose name and class are both the given name; returns the roll number shown
	int admit(String name) throws Exception {
		// class1 gets the unique name too, so a search by class finds exactly this row.
		MockHttpServletRequest request = send("admit", "name", name, "fname", "Ravi", "dob", "2010-01-02", "currentDate", "2026-12-15",
				"class1", name, "address", "12 Main St", "phoneno", "555", "fee", 1500);
		assertEquals("/admitted.jsp", response.getForwardedUrl());
		// The cast unboxes the attribute, so a missing Roll_No fails with a NullPointerException.
		return (Integer) request.getAttribute("Roll_No");
	}

	static String unique() {
		// Nanoseconds modulo one billion give a name such as T123456789, which is distinct enough
		// within one run to pick out a single row.
		return "T" + System.nanoTime() % 1000000000;
	}

	//the first column of the query's first row, or null when it finds none
	static String value(String query, Object parameter) throws Exception {
		try (Connection connection = ConnectionFactory.getInstance().getConnection();
				PreparedStatement statement = connection.prepareStatement(query)) {
			statement.setObject(1, parameter);
			ResultSet rs = statement.executeQuery();
			// Only the first row is read, and the result set closes along with the statement.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	//the connections that the application's user holds open, this one aside, after waiting a while for them to be no more than the given count
	static int connections(int count) throws Exception {
		int open = 0;
		// Polls up to 50 times, 20 ms apart (about one second), giving connections from earlier
		// requests time to close.
		for (int i = 0; i < 50; i++) {
			// Counts processlist rows whose user matches the part of user() before the @, with ?
			// bound to 1. Minus one removes the connection running this query.
			open = Integer.parseInt(value("select count(*) - 1 from information_schema.processlist where user=substring_index(user(), '@', ?)", 1));
			if (open <= count)
				break;
			Thread.sleep(20);
		}
		// If the count never falls to the limit, the last reading is returned, so the caller's
		// assertEquals fails showing it.
		return open;
	}

	@Test
	public void admitShowsTheRollOfTheStoredRow() throws Exception {
		String name = unique();
		int roll = admit(name);
		assertEquals(String.valueOf(roll), value("select roll_no from stud_admission where s_name=?", name));
	}

	@Test
	public void admitThatCannotBeStoredGoesBackAndStoresNothing() throws Exception {
		String name = unique();
		// A fee of abc cannot become a long, so the admission must be refused.
		send("admit", "name", name, "fee", "abc");
		assertEquals("/admission.jsp", response.getForwardedUrl());
		send("admit", "name", name, "phoneno", "+91 555 1234 5678 9012", "fee", 1500);
		assertEquals("/admission.jsp", response.getForwardedUrl());
		assertNull(value("select roll_no from stud_admission where s_name=?", name));
	}

	@Test
	public void searchFormOpens() throws Exception {
		send("searchForm");
		assertEquals("/search.jsp", response.getForwardedUrl());
	}

	@Test
	public void searchByRollAlone() throws Exception {
		String name = unique();
		int roll = admit(name);
		StudentAdmissionModel data = (StudentAdmissionModel) send("search", "s_roll", roll).getAttribute("data");
		assertEquals("/searchResult.jsp", response.getForwardedUrl());
		assertEquals(name, data.getName());
	}

	@Test
	public void searchByNameAndByClass() throws Exception {
		String name = unique();
		int roll = admit(name);
		// calss1 is the action's parameter name as it stands. The empty roll and class leave the
		// name as the only criterion.
		StudentAdmissionModel data = (StudentAdmissionModel) send("search", "s_name", name, "s_roll", "", "calss1", "").getAttribute("data");
		assertEquals(roll, data.getRoll());
		data = (StudentAdmissionModel) send("search", "s_name", "", "s_roll", "", "calss1", name).getAttribute("data");
		assertEquals(roll, data.getRoll());
		assertEquals(1500, data.getFee());
	}

	@Test
	public void deleteRemovesTheRow() throws Exception {
		int roll = admit(unique());
		send("delete", "id", roll);
		assertEquals("/deleted.jsp", response.getForwardedUrl());
		assertNull(value("select s_name from stud_admission where roll_no=?", roll));
	}

	@Test
	public void editLoadsTheRowFeeIncluded() throws Exception {
		String name = unique();
		int roll = admit(name);
		// A baseline taken before edit, so the last assertion shows that edit left no extra
		// connection open.
		int open = connections(0);
		StudentAdmissionModel model = (StudentAdmissionModel) send("edit", "id", roll).getAttribute("Model");
		assertEquals("/edit.jsp", response.getForwardedUrl());
		assertEquals(name, model.getName());
		assertEquals(1500, model.getFee());
		assertNotNull(session.getAttribute("UpdateData"));
		assertEquals(open, connections(open));
	}

	@Test
	public void emptyEditFormOpens() throws Exception {
		assertNull(send("editForm").getAttribute("Model"));
		assertEquals("/edit.jsp", response.getForwardedUrl());
	}

	@Test
	public void saveTheEdit() throws Exception {
		String name = unique();
		int roll = admit(name);
		StudentAdmissionModel updated = (StudentAdmissionModel) send("update", "roll", roll, "name", name, "class1", name,
				"address", "7 New Rd", "fee", 1600).getAttribute("updatedValue");
		assertEquals("/updated.jsp", response.getForwardedUrl());
		assertEquals("7 New Rd", updated.getAddress());
		// concat lets one query check both changed columns, the address and the new fee of 1600.
		assertEquals("7 New Rd 1600", value("select concat(address, ' ', fee) from stud_admission where roll_no=?", roll));
	}

	@Test
	public void saveTheEditThatCannotBeStoredGoesBack() throws Exception {
		String name = unique();
		int roll = admit(name);
		send("update", "roll", roll, "name", name, "phoneno", "+91 555 1234 5678 9012", "fee", 1600);
		assertEquals("/edit.jsp", response.getForwardedUrl());
		// A fee still at 1500 shows that the failed update changed nothing.
		assertEquals("1500", value("select fee from stud_admission where roll_no=?", roll));
		//from the empty edit form, with no roll
		send("update", "name", name, "fee", 1600);
		assertEquals("/edit.jsp", response.getForwardedUrl());
	}
}
