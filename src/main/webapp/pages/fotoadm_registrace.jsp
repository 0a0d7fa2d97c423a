<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Registrace</title></head>
<body>
<h1>${akce == 'editace_polozky' ? 'Údaje uživatele' : 'Registrace'}</h1>
<c:if test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:if>
<c:if test="${not empty validacni_chyba}"><p class="chyba"><c:out value="${validacni_chyba}"/></p></c:if>
<c:if test="${not empty sessionScope.uzivatelVO}"><p class="uzivatel">Přihlášen: <c:out value="${sessionScope.uzivatelVO.uzivJmeno}"/></p></c:if>
<c:set var="f" value="${fotoAdmRegistraceForm}"/>
<form method="post" action="fotoadm_registrace.do">
  <input type="hidden" name="akce" value="${akce == 'editace_polozky' ? 'zapsat_polozku' : 'zapsat_novou_polozku'}">
  <table>
    <tr><th>Jméno</th><td><input type="text" name="jmeno" value="<c:out value='${f.jmeno}'/>"></td></tr>
    <tr><th>Příjmení</th><td><input type="text" name="prijmeni" value="<c:out value='${f.prijmeni}'/>"></td></tr>
    <tr><th>E-mail</th><td><input type="text" name="email" value="<c:out value='${f.email}'/>"></td></tr>
    <tr><th>Uživatelské jméno</th><td><input type="text" name="uzivJmeno" value="<c:out value='${f.uzivJmeno}'/>"></td></tr>
    <tr><th>Heslo</th><td><input type="password" name="heslo" value="<c:out value='${f.heslo}'/>"></td></tr>
    <tr><th>Potvrzení hesla</th><td><input type="password" name="hesloPotvrzeni" value="<c:out value='${f.hesloPotvrzeni}'/>"></td></tr>
    <tr><th>Opište kód</th><td><img src="captcha.do" alt="kód"> <input type="text" name="captcha"></td></tr>
  </table>
  <input type="submit" value="Uložit">
</form>
</body>
</html>
