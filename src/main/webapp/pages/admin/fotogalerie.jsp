<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<head><title>Administrace fotogalerií</title></head>
<body>
<h1>Fotogalerie</h1>
<c:if test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:if>
<c:if test="${not empty sessionScope.menu_root}"><t:strom uzel="${sessionScope.menu_root}"/></c:if>
<p><a href="admin_fotogalerie.do?akce=nova_polozka">Nová fotogalerie</a></p>
<c:if test="${akce == 'nova_polozka' || akce == 'editace_polozky'}">
<c:set var="f" value="${adminFotogalerieForm}"/>
<h2>${akce == 'nova_polozka' ? 'Nová fotogalerie' : 'Úprava fotogalerie'}</h2>
<c:if test="${not empty validacni_chyba}"><p class="chyba"><c:out value="${validacni_chyba}"/></p></c:if>
<form method="post" action="admin_fotogalerie.do">
  <input type="hidden" name="akce" value="${akce == 'nova_polozka' ? 'zapsat_novou_polozku' : 'zapsat_polozku'}">
  <input type="hidden" name="id" value="<c:out value='${id}'/>">
  <table>
    <tr><th>Název</th><td><input type="text" name="nazev" value="<c:out value='${f.nazev}'/>"></td></tr>
    <tr><th>Kód hlasování</th><td><input type="text" name="kodHlasovani" value="<c:out value='${f.kodHlasovani}'/>"></td></tr>
    <tr><th>Velký obrázek</th><td><input type="text" name="x1" value="<c:out value='${f.x1}'/>" size="5"> × <input type="text" name="y1" value="<c:out value='${f.y1}'/>" size="5"></td></tr>
    <tr><th>Malý obrázek</th><td><input type="text" name="x2" value="<c:out value='${f.x2}'/>" size="5"> × <input type="text" name="y2" value="<c:out value='${f.y2}'/>" size="5"></td></tr>
  </table>
  <input type="submit" value="Uložit">
</form>
<c:if test="${akce == 'editace_polozky'}"><p><a href="admin_fotogalerie.do?akce=smazat_polozku&amp;id=<c:out value='${id}'/>">Smazat fotogalerii</a></p></c:if>
</c:if>
</body>
</html>
