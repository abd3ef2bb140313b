<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Search</title></head>
<body>
<h2>Search Student</h2>
<s:actionerror/>
<s:form action="search">
	<s:textfield name="s_name" label="Name"/>
	<s:textfield name="s_roll" label="Roll No"/>
	<s:textfield name="calss1" label="Class"/>
	<s:submit value="Search"/>
</s:form>
</body>
</html>
