<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Napište nám</title></head>
<body>
<h1>Napište nám</h1>
<c:if test="${not empty oznameni}"><p class="oznameni"><c:out value="${oznameni}"/></p></c:if>
<c:if test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:if>
<form method="post" action="formular.do">
  <input type="hidden" name="stranka" value="<c:out value='${empty formular.stranka ? header.referer : formular.stranka}'/>">
  <table>
    <tr><th>Zpráva</th><td><select name="akce">
      <option value="vzkaz">Vzkaz</option><option value="reakce">Reakce</option>
      <option value="rezervace">Rezervace</option><option value="poptavka">Poptávka</option>
      <option value="kontaktovan">Přeji si být kontaktován</option></select></td></tr>
    <tr><th>Typ reakce</th><td><select name="type">
      <option value="dotaz">Dotaz</option><option value="pripominka">Připomínka</option>
      <option value="stiznost">Stížnost</option></select></td></tr>
    <tr><th>Jméno</th><td><input type="text" name="name"></td></tr>
    <tr><th>E-mail</th><td><input type="text" name="email"></td></tr>
    <tr><th>Číslo bytu</th><td><input type="text" name="cisloBytu"></td></tr>
    <tr><th>Adresa</th><td><input type="text" name="adresa"></td></tr>
    <tr><th>Zpráva</th><td><textarea name="message" rows="5" cols="60"></textarea></td></tr>
  </table>
  <input type="submit" value="Odeslat">
</form>
</body>
</html>
