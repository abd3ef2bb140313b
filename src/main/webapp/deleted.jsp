<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Deleted</title></head>
<body>
<h2>Record is deleted</h2>
<s:a action="searchForm">Search</s:a>
</body>
</html>
