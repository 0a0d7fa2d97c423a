<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<head><title>Administrace objektů</title></head>
<body>
<h1>Objekty</h1>
<c:if test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:if>
<c:if test="${not empty sessionScope.menu_root}"><t:strom uzel="${sessionScope.menu_root}"/></c:if>
<c:if test="${not empty objekt}">
  <h2><c:out value="${objekt.nazev}"/></h2>
  <p><a href="admin_objekt.do?akce=nova_polozka&amp;id=<c:out value='${objekt.id}'/>&amp;konkretni_id=<c:out value='${konkretni_id}'/>">Nová položka</a></p>
  <table>
    <tr><c:forEach var="p" items="${seznamZobrazeni}"><th><c:out value="${p.nazev}"/></th></c:forEach><th></th></tr>
    <c:forEach var="r" items="${radky}">
      <c:set var="parametry">id=${r.id}&amp;id_rodic=<c:out value='${objekt.id}'/>&amp;konkretni_id=<c:out value='${konkretni_id}'/></c:set>
      <tr>
        <c:forEach var="h" items="${r.hodnoty}"><td><c:out value="${h}"/></td></c:forEach>
        <td><a href="admin_objekt.do?akce=editace_polozky&amp;${parametry}">upravit</a>
          <a href="admin_objekt.do?akce=smazat_polozku&amp;${parametry}">smazat</a></td>
      </tr>
    </c:forEach>
  </table>
</c:if>
</body>
</html>
