<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Edit Student</title></head>
<body>
<h2>Edit Student</h2>
<s:actionerror/>
<%-- the student loaded into request attribute Model, else the action's own model --%>
<s:push value="#request.Model == null ? top : #request.Model">
<s:form action="update">
	<s:hidden name="roll"/>
<%@ include file="studentFields.jsp" %>
	<s:submit value="Save"/>
</s:form>
</s:push>
</body>
</html>
