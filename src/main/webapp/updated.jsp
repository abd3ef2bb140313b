<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Updated</title></head>
<body>
<h2>Student updated</h2>
<s:push value="#request.updatedValue">
<%@ include file="student.jsp" %>
</s:push>
<p><s:a action="searchForm">Search</s:a></p>
</body>
</html>
