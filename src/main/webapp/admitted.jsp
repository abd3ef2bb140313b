<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Admitted</title></head>
<body>
<h2>Student admitted</h2>
<p>Roll No: <s:property value="#request.Roll_No"/></p>
<s:a action="admissionForm">Admit another student</s:a> | <s:a action="searchForm">Search</s:a>
</body>
</html>
