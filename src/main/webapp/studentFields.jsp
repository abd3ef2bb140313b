<%-- the fields of a student, shared by the admission and the edit form --%>
	<s:textfield name="name" label="Name"/>
	<s:textfield name="fname" label="Father's Name"/>
	<s:textfield name="dob" label="Date of Birth"/>
	<s:textfield name="currentDate" label="Admission Date"/>
	<s:textfield name="class1" label="Class"/>
	<s:textfield name="address" label="Address"/>
	<s:textfield name="phoneno" label="Phone No"/>
	<s:textfield name="fee" label="Fee"/>
