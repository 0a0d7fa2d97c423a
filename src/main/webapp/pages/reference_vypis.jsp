<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<ul id="reference">
<c:forEach var="f" items="${seznam}">
  <li><a href="reference_ajax.do?detail=${f.reference.id}"><img src="dbimg/obrazky/${f.nazevMaleho}" alt=""> ${f.reference.nazev} (${f.reference.rok})</a></li>
</c:forEach>
</ul>
<p>Stran: ${celkemStranek}</p>
