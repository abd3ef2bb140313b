<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Search Result</title></head>
<body>
<h2>Search Result</h2>
<%-- the search gives no student when it fails --%>
<s:if test="#request.data == null"><p>The search failed.</p></s:if>
<s:else>
<s:push value="#request.data">
<%@ include file="student.jsp" %>
<s:a action="edit"><s:param name="id" value="roll"/>Edit</s:a> |
<s:a action="delete"><s:param name="id" value="roll"/>Delete</s:a>
</s:push>
</s:else>
<p><s:a action="searchForm">Search again</s:a></p>
</body>
</html>
