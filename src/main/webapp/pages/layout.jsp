<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${hlmenu.obsahovaPolozka.popisek}</title></head>
<body>
<c:forEach var="uroven" items="${hlmenu.menu}">
  <ul class="menu">
  <c:forEach var="polozka" items="${uroven}">
    <li><a href="${polozka.vypocitanyLink}.do"><c:choose><c:when test="${polozka.vybrany}"><b>${polozka.popisek}</b></c:when><c:otherwise>${polozka.popisek}</c:otherwise></c:choose></a></li>
  </c:forEach>
  </ul>
</c:forEach>
<div id="obsah">
<h1>${hlmenu.obsahovaPolozka.popisek}</h1>
<c:if test="${not empty hlmenu.obsahovaPolozka.stranka}"><jsp:include page="/pages/${hlmenu.obsahovaPolozka.stranka}"/></c:if>
</div>
</body>
</html>
