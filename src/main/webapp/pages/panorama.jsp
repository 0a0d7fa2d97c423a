<%@ page contentType="text/html; charset=UTF-8" %>
<jsp:include page="/vypis_panoramat.do" flush="true"/>
