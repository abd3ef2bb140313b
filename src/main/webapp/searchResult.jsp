<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Search Result</title></head>
<body>
<h2>Search Result</h2>
<s:push value="#request.data">
<%@ include file="student.jsp" %>
<s:a action="edit"><s:param name="id" value="roll"/>Edit</s:a> |
<s:a action="delete"><s:param name="id" value="roll"/>Delete</s:a>
</s:push>
<p><s:a action="searchForm">Search again</s:a></p>
</body>
</html>
