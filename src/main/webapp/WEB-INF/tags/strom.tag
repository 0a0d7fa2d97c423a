<%@ tag pageEncoding="UTF-8" %>
<%@ attribute name="uzel" required="true" type="fr.improve.struts.taglib.layout.menu.MenuComponent" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%-- Strom menu (MenuComponent z LayoutUtils.addMenuIntoSession): odkazy na location uzlu,
     otevrene uzly (predci vybraneho) rozbalene. --%>
<ul>
<c:forEach var="m" items="${uzel.components}">
  <li><c:choose>
    <c:when test="${empty m.components}"><a href="<c:out value='${m.location}'/>" style="<c:out value='${m.style}'/>"><c:out value="${m.title}"/></a></c:when>
    <c:otherwise><details${m.open ? ' open' : ''}><summary><a href="<c:out value='${m.location}'/>" style="<c:out value='${m.style}'/>"><c:out value="${m.title}"/></a></summary>
      <t:strom uzel="${m}"/></details></c:otherwise>
  </c:choose></li>
</c:forEach>
</ul>
