<%@ page contentType="text/html; charset=UTF-8" %>
<jsp:include page="/seznam_anotaci.do" flush="true"/>
