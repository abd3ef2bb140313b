-- stud_admission: ApplicationDAO.search1 and update read its columns by index, in this order
CREATE TABLE IF NOT EXISTS stud_admission (
	roll_no INT AUTO_INCREMENT PRIMARY KEY,
	s_name VARCHAR(100),
	f_name VARCHAR(100),
	dob VARCHAR(20),
	c_date VARCHAR(20),
	class1 VARCHAR(20),
	address VARCHAR(255),
	phoneno VARCHAR(20),
	fee BIGINT
);
