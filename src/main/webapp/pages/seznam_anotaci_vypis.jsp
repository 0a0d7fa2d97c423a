<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:if test="${not empty aktualniRozcestnikLokality}"><p id="rozcestnik"><a href="${aktualniRozcestnikLokality.kod}.do"><c:out value="${aktualniRozcestnikLokality.popisek}"/></a></p></c:if>
<ul id="anotace">
<c:forEach var="p" items="${seznamAnotaci}">
  <li><a href="${p.vypocitanyLink}.do"><c:out value="${p.popisek}"/></a> ${p.anotaceText}</li>
</c:forEach>
</ul>
