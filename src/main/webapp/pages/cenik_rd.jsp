<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<table id="cenik">
<c:forEach var="rd" items="${seznam}">
  <tr><td>${rd.cisloBytu}</td><td>${rd.cenaSDph}</td></tr>
</c:forEach>
</table>
