<%@ page contentType="text/xml; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><?xml version="1.0" encoding="UTF-8"?>
<objekty>
<c:forEach var="o" items="${objektyMap}">
  <objekt id="${o.key}"><c:forEach var="h" items="${o.value}"><${h.key}><c:out value="${h.value}"/></${h.key}></c:forEach></objekt>
</c:forEach>
</objekty>
