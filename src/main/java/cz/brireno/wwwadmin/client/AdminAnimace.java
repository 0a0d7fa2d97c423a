/*
 * Builds the SmartGWT admin page for arranging animation frames: a left column with a heading and
 * a help section stack, and a detail area that puts a TabSet beside a tile grid of ReferenceFotka
 * photos. The TabSet gets one tab per record fetched from TypCinnostiDS, each holding a list of
 * SnimekAnimace records filtered to that record's id. Dropping a photo tile on a list adds it to
 * that tab, dragging within a list sends a reorder request to the server, and a context menu
 * deletes the selected entry.
 */
package cz.brireno.wwwadmin.client;

import com.google.gwt.core.client.EntryPoint;
import com.smartgwt.client.data.Criteria;
import com.smartgwt.client.data.DSCallback;
import com.smartgwt.client.data.DSRequest;
import com.smartgwt.client.data.DSResponse;
import com.smartgwt.client.data.Record;
import com.smartgwt.client.data.SortSpecifier;
import com.smartgwt.client.data.XMLTools;
import com.smartgwt.client.rpc.RPCCallback;
import com.smartgwt.client.rpc.RPCManager;
import com.smartgwt.client.rpc.RPCRequest;
import com.smartgwt.client.rpc.RPCResponse;
import com.smartgwt.client.types.Alignment;
import com.smartgwt.client.types.DragDataAction;
import com.smartgwt.client.types.ListGridFieldType;
import com.smartgwt.client.types.SelectionStyle;
import com.smartgwt.client.types.Side;
import com.smartgwt.client.types.SortDirection;
import com.smartgwt.client.types.VisibilityMode;
import com.smartgwt.client.util.BooleanCallback;
import com.smartgwt.client.util.Page;
import com.smartgwt.client.util.SC;
import com.smartgwt.client.widgets.Canvas;
import com.smartgwt.client.widgets.HTMLFlow;
import com.smartgwt.client.widgets.HTMLPane;
import com.smartgwt.client.widgets.grid.ListGrid;
import com.smartgwt.client.widgets.grid.ListGridField;
import com.smartgwt.client.widgets.grid.events.RecordDropEvent;
import com.smartgwt.client.widgets.grid.events.RecordDropHandler;
import com.smartgwt.client.widgets.layout.HLayout;
import com.smartgwt.client.widgets.layout.SectionStack;
import com.smartgwt.client.widgets.layout.SectionStackSection;
import com.smartgwt.client.widgets.layout.VLayout;
import com.smartgwt.client.widgets.menu.Menu;
import com.smartgwt.client.widgets.menu.MenuItem;
import com.smartgwt.client.widgets.menu.MenuItemIfFunction;
import com.smartgwt.client.widgets.menu.events.ClickHandler;
import com.smartgwt.client.widgets.menu.events.MenuItemClickEvent;
import com.smartgwt.client.widgets.tab.Tab;
import com.smartgwt.client.widgets.tab.TabSet;
import com.smartgwt.client.widgets.tile.TileGrid;
import com.smartgwt.client.widgets.viewer.DetailViewerField;

import cz.brireno.wwwadmin.client.data.ReferenceFotkaDS;
import cz.brireno.wwwadmin.client.data.SnimekAnimaceDS;
import cz.brireno.wwwadmin.client.data.TypCinnostiDS;

import java.util.HashMap;
import java.util.Map;

public class AdminAnimace implements EntryPoint {

	/**
	 * Created during construction, before onModuleLoad runs, because the drop handlers compare the
	 * drag source against this exact instance.
	 */
	TileGrid referenceGrid = createReferenceList();
	
	/**
	 * This is the entry point method.
	 */
	public void onModuleLoad() {
		// Image field values such as nazevMaleho and nazevAnimace are resolved relative to this
		// directory, which is also where the upload servlet stores images.
		Page.setAppImgDir("dbimg/obrazky/");
		
		final VLayout adminHlLayout = new VLayout();
		adminHlLayout.setWidth100();
		adminHlLayout.setHeight100();
		adminHlLayout.setLayoutMargin(2);

		SectionStack napovedaStack = new SectionStack();
		napovedaStack.setWidth(330);
		napovedaStack.setHeight("*");
		// MUTEX keeps at most one section expanded at a time.
		napovedaStack.setVisibilityMode(VisibilityMode.MUTEX);
		napovedaStack.setAnimateSections(true);
		napovedaStack.setMargin(20);
		napovedaStack.setTitle("Reference");
		
		SectionStackSection uvodSection = new SectionStackSection();
		uvodSection.setTitle("Úvod");
		uvodSection.setExpanded(true);
	    HTMLPane uvodFlow = new HTMLPane();
	    uvodFlow.setContentsURL("pages/administrace/admin_animace_napoveda1.html");
	    
		    
		uvodSection.setItems(uvodFlow);
			
		napovedaStack.addSection(uvodSection);
		
		HLayout detailLayout = new HLayout();
		// The TabSet is added while still empty; its tabs arrive later from the asynchronous
		// fetch.
		detailLayout.setMembers(createSnimkyAnimaceTabSet(),
				referenceGrid);
		detailLayout.setMargin(20);
		detailLayout.setMembersMargin(10);
		detailLayout.setShowEdges(true);
		
		HLayout stredniLayout = new HLayout();
		stredniLayout.setHeight100();
		
		HTMLFlow nadpis = new HTMLFlow("<h1>Reference</h1>"+
		"<h1>Nápověda</h1>");
		
		nadpis.setMargin(20); 
				
		VLayout levyLayout=new VLayout();		   	
		levyLayout.setMembersMargin(5);
		levyLayout.setMembers(nadpis,napovedaStack);
		levyLayout.setMargin(0);
		levyLayout.setWidth(350);
		levyLayout.setBackgroundImage("../../img/image.png");
		
		stredniLayout.setMembers(levyLayout,
				detailLayout);
		
		HTMLFlow menuFlow =new HTMLFlow();
		
				
		adminHlLayout.setMembers(menuFlow,
                                stredniLayout);
		adminHlLayout.setMembersMargin(0);
		// The header's contents URL is set only after draw, so its content loads into the already
		// drawn layout.
		adminHlLayout.draw();
		menuFlow.setContentsURL("pages/administrace/hlavicka.jsp?admin=admin_animace");

	}

	/**
	 * Tile grid of reference photos that acts only as a drag source for the animation lists.
	 */
	private TileGrid createReferenceList() {
		final TileGrid obrazkyGrid = new TileGrid();
		obrazkyGrid.setSelectionType(SelectionStyle.SINGLE);
		obrazkyGrid.setDataSource(ReferenceFotkaDS.getInstance());
		
		// "_sortBy" is sent as an ordinary criterion, so the server receives the sort order on
		// "reference" together with the fetch.
		Criteria criteria = new Criteria("_sortBy", "reference");
		obrazkyGrid.setInitialCriteria(criteria);
		
        DetailViewerField pictureField = new DetailViewerField("nazevMaleho");
        pictureField.setType("image");
        pictureField.setImageHeight(150);
        pictureField.setImageWidth(150);
        
        obrazkyGrid.setFields(pictureField);
        // Tiles of 156 by 158 leave a few pixels around the 150 by 150 thumbnail.
        obrazkyGrid.setTileWidth(156);
        obrazkyGrid.setTileHeight(158);
        obrazkyGrid.setHeight100();
        obrazkyGrid.setMargin(5);
		obrazkyGrid.setAutoFetchData(true);
		obrazkyGrid.setCanDragTilesOut(true);
		// COPY leaves each dragged tile in this grid, so one photo can be dropped into several
		// tabs.
		obrazkyGrid.setDragDataAction(DragDataAction.COPY);
		
		return obrazkyGrid;
	}

	/**
	 * Returns the TabSet at once, still empty; the fetch callback below adds one tab per
	 * TypCinnostiDS record in "razeni" order. Each tab gets its own ListGrid, context menu and
	 * drop handler, all closing over that tab's grid and its id.
	 */
	private TabSet createSnimkyAnimaceTabSet() {
		final TabSet tabSet = new TabSet();
		tabSet.setTabBarPosition(Side.LEFT);
		tabSet.setTabBarThickness(200);
		
		TypCinnostiDS.getInstance().fetchData(new Criteria("_sortBy", "razeni"), new DSCallback() {
			public void execute(DSResponse response, Object rawData, DSRequest request) {
				Record[] records = response.getData();
				for (int i = 0; i < records.length; i++) {
					Record record = records[i];
					String nazev = record.getAttributeAsString("nazev");
					
					// Obrazky animace
					final ListGrid obrazkyGrid = new ListGrid();
					obrazkyGrid.setSelectionType(SelectionStyle.SINGLE);
					obrazkyGrid.setDataSource(SnimekAnimaceDS.getInstance());
					obrazkyGrid.setInitialSort(new SortSpecifier[] { 
						new SortSpecifier("razeni", SortDirection.ASCENDING) 
					});
					
					ListGridField obrazekField = new ListGridField("nazevAnimace", "Obrázek", 400);
					obrazekField.setAlign(Alignment.CENTER);
					obrazekField.setType(ListGridFieldType.IMAGE);
					obrazekField.setImageHeight(146);
					obrazekField.setImageWidth(320);
										
					obrazkyGrid.setFields(obrazekField);
					obrazkyGrid.setCanReorderRecords(true);
					obrazkyGrid.setCellHeight(160);
					obrazkyGrid.setShowHeaderContextMenu(false);
					// Sorting is turned off so the shown order is always the "razeni" order that
					// drag reordering changes.
					obrazkyGrid.setCanSort(false);
					obrazkyGrid.setHeight100();
					obrazkyGrid.setMargin(5);
					
					 // Context menu
                    Menu menu = new Menu();
                    MenuItem menuItem = new MenuItem("Smazat");
                    // The delete item is enabled only while a row of this tab's grid is selected.
                    menuItem.setEnableIfCondition(new MenuItemIfFunction() {
                        public boolean execute(Canvas target, Menu menu, MenuItem item) {
                            if (obrazkyGrid.getSelectedRecord() != null) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    menuItem.addClickHandler(new ClickHandler() {
                        public void onClick(MenuItemClickEvent event) {
                        	// Nothing is removed until the user confirms; on failure the raw
                        	// response data is shown in the warning.
                        	SC.ask("Skutečně si přejete vymazat položku?", new BooleanCallback() {
								public void execute(Boolean value) {
									if (value) {
										obrazkyGrid.removeData(obrazkyGrid.getSelectedRecord(), new DSCallback() {
											public void execute(DSResponse response, Object rawData, DSRequest request) {
												if (response.getStatus() == DSResponse.STATUS_FAILURE) {
													SC.warn("Chyba: " + rawData);
												}
											}
										});
									}
								}
							});
                        }  
                    });
                    menu.addItem(menuItem);
                    obrazkyGrid.setContextMenu(menu);
					
					Tab tab = new Tab(nazev);
					tab.setAttribute("id_typCinnosti", record.getAttributeAsString("id"));
					
					// Zachycení drop pro přidání do aktuální záložky s typem činnosti
					final String id_typCinnosti = record.getAttributeAsString("id");
					
					obrazkyGrid.setCanAcceptDroppedRecords(true);
					obrazkyGrid.addRecordDropHandler(new RecordDropHandler() {
						public void onRecordDrop(RecordDropEvent event) {
							// Aktuální ListGrid -> Obrazek přesunut na jinou pozici
							if (event.getSourceWidget() == obrazkyGrid) {
								// Poslat přesunutí na server
								RPCRequest request = new RPCRequest();
								Map<String, String> params = new HashMap<String, String>() ;
								params.put("_operationType", "reorder");					
								params.put("id", event.getDropRecords()[0].getAttribute("id"));
								params.put("id_typCinnosti", id_typCinnosti);
								params.put("_index", String.valueOf(event.getIndex()));
								request.setParams(params); 
								request.setActionURL("administrace/data.do?_class=cz.brireno.alfaprojekt.data.SnimekAnimace");
								
								RPCManager.sendRequest(request, new RPCCallback() {
									public void execute(RPCResponse response, Object rawData, RPCRequest request) {
										String status = XMLTools.selectString(rawData, "/response/status");
										// A status other than "0" counts as a failure, and the
										// text from /response/data is shown to the user.
										if (!status.equals("0")) {
											String data = XMLTools.selectString(rawData, "/response/data");
											SC.warn(data);
										}
									}
								});
							}
							// TileGrid která byla přesunuta -> přidat aktuální 
							else if (event.getSourceWidget() == referenceGrid) {
								
								Map<String, String> params = new HashMap<String, String>() ;
								params.put("id_typCinnosti", id_typCinnosti);
								obrazkyGrid.setDropValues(params);
							}
						}
					});
					
					// The criteria limit each tab's grid to the records of its own id_typCinnosti.
					obrazkyGrid.filterData(new Criteria("id_typCinnosti", record.getAttributeAsString("id")));
					tab.setPane(obrazkyGrid);
					tabSet.addTab(tab);
				}
			}
		});
		return tabSet;
	}

}
