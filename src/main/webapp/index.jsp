<html>
<head><title>Student Admission</title></head>
<body>
<h2>Student Admission</h2>
<ul>
	<li><a href="admissionForm.action">Admit a student</a></li>
	<li><a href="searchForm.action">Search students</a></li>
</ul>
</body>
</html>
