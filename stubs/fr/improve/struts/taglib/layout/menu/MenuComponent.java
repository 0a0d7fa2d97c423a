/*
 * Stand-in for MenuComponent of the Struts-Layout tag library (fr.improve), which no registry
 * serves. It holds only the members this program calls (a tree node with a title, a link and an
 * open flag) and the getters its admin pages render.
 */
package fr.improve.struts.taglib.layout.menu;

import java.util.ArrayList;
import java.util.List;

public class MenuComponent {

    private String title;
    private String description;
    private String name;
    private String toolTip;
    private String image;
    private String location;
    private String style;
    private boolean open;
    private MenuComponent parent;
    private final List<MenuComponent> components = new ArrayList<MenuComponent>();

    public MenuComponent() {
    }

    public void addMenuComponent(MenuComponent component) {
        component.parent = this;
        components.add(component);
    }

    public MenuComponent getParent() {
        return parent;
    }

    public List<MenuComponent> getComponents() {
        return components;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
