<%@ page contentType="text/xml; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %><?xml version="1.0" encoding="UTF-8"?>
<seznamPodlazi>
<c:forEach var="p" items="${seznamPodlazi}">
  <podlazi id="${p.id}" dum="${p.dum.id}" typPodlazi="${p.typPodlazi.id}" razeni="${p.typPodlazi.razeni}" obrazek="${fn:escapeXml(p.obrazek)}" symbol="${fn:escapeXml(p.symbol)}" swfid="${fn:escapeXml(p.swfid)}"/>
</c:forEach>
</seznamPodlazi>
