<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Edit Student</title></head>
<body>
<h2>Edit Student</h2>
<s:actionerror/>
<%-- the student loaded into request attribute Model, else the action's own model with the values sent;
	with no attribute Model, Struts answers with the action's getModel(), a new student with roll 0 --%>
<s:push value="#request.Model.roll == 0 ? top : #request.Model">
<s:form action="update">
	<s:hidden name="roll"/>
<%@ include file="studentFields.jsp" %>
	<s:submit value="Save"/>
</s:form>
</s:push>
</body>
</html>
