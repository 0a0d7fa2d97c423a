<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<div id="reference">
<h2>${reference.nazev}</h2>
<p>${reference.rok}</p>
<c:forEach var="f" items="${reference.referenceFotkas}"><img src="dbimg/obrazky/${f.nazev}" alt=""></c:forEach>
</div>
