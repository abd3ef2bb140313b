<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Admission</title></head>
<body>
<h2>Student Admission</h2>
<s:actionerror/>
<s:form action="admit">
<%@ include file="studentFields.jsp" %>
	<s:submit value="Admit"/>
</s:form>
</body>
</html>
