<%-- shows the student on top of the value stack --%>
<table border="1">
	<tr><th>Roll No</th><td><s:property value="roll"/></td></tr>
	<tr><th>Name</th><td><s:property value="name"/></td></tr>
	<tr><th>Father's Name</th><td><s:property value="fname"/></td></tr>
	<tr><th>Date of Birth</th><td><s:property value="dob"/></td></tr>
	<tr><th>Admission Date</th><td><s:property value="currentDate"/></td></tr>
	<tr><th>Class</th><td><s:property value="class1"/></td></tr>
	<tr><th>Address</th><td><s:property value="address"/></td></tr>
	<tr><th>Phone No</th><td><s:property value="phoneno"/></td></tr>
	<tr><th>Fee</th><td><s:property value="fee"/></td></tr>
</table>
