<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<head><title>Administrace objektů</title></head>
<body>
<h1>Objekty</h1>
<c:if test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:if>
<c:if test="${not empty sessionScope.menu_root}"><t:strom uzel="${sessionScope.menu_root}"/></c:if>
<h2><c:out value="${objekt.nazev}"/>: ${akce == 'nova_polozka' ? 'nová položka' : 'úprava položky'}</h2>
<c:if test="${not empty validacni_chyba}"><p class="chyba"><c:out value="${validacni_chyba}"/></p></c:if>
<form method="post" action="admin_objekt.do">
  <input type="hidden" name="akce" value="${akce == 'nova_polozka' ? 'zapsat_novou_polozku' : 'zapsat_polozku'}">
  <input type="hidden" name="id" value="<c:out value='${id}'/>">
  <input type="hidden" name="id_rodic" value="<c:out value='${adminObjektForm.id_rodic}'/>">
  <input type="hidden" name="konkretni_id" value="<c:out value='${adminObjektForm.konkretni_id}'/>">
  <table>
  <c:forEach var="p" items="${polozky}">
    <c:set var="hodnota" value="${adminObjektForm.atributy[p.kod]}"/>
    <tr>
      <th><label><c:out value="${p.nazev}"/></label></th>
      <td><c:choose>
        <c:when test="${p.typFormular == 'textarea'}"><textarea name="atribut(${p.kod})" rows="5" cols="60"><c:out value="${hodnota}"/></textarea></c:when>
        <c:when test="${p.typFormular == 'select'}"><select name="atribut(${p.kod})"><option value=""></option>
          <c:forEach var="v" items="${p.filtr}"><option value="<c:out value='${v.value}'/>"${v.value == hodnota ? ' selected' : ''}><c:out value="${v.key}"/></option></c:forEach></select></c:when>
        <c:when test="${p.typFormular == 'checkbox'}"><input type="checkbox" name="atribut(${p.kod})" value="true"${hodnota == 'true' ? ' checked' : ''}></c:when>
        <c:otherwise><input type="text" name="atribut(${p.kod})" value="<c:out value='${hodnota}'/>" size="${empty p.pocetZnaku || p.pocetZnaku > 60 ? 60 : p.pocetZnaku}"></c:otherwise>
      </c:choose> <c:out value="${p.napoveda}"/></td>
    </tr>
  </c:forEach>
  </table>
  <input type="submit" value="Uložit">
</form>
</body>
</html>
