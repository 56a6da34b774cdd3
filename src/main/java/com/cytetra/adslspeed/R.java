package com.cytetra.adslspeed;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int graph_axis_title_text_size=0x7f040001;
        public static final int graph_chart_text_size=0x7f040000;
        public static final int graph_labels_padding=0x7f040003;
        public static final int graph_labels_text_size=0x7f040002;
        public static final int graph_legend_height=0x7f040005;
        public static final int graph_legend_text_size=0x7f040004;
        public static final int graph_line=0x7f040007;
        public static final int graph_margin_bottom=0x7f04000b;
        public static final int graph_margin_left=0x7f040009;
        public static final int graph_margin_right=0x7f04000a;
        public static final int graph_margin_top=0x7f040008;
        public static final int graph_point=0x7f040006;
    }
    public static final class drawable {
        public static final int adsl=0x7f020000;
        public static final int bbg=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bg_separator=0x7f020003;
        public static final int chart=0x7f020004;
        public static final int graph=0x7f020005;
        public static final int graphs=0x7f020006;
        public static final int help=0x7f020007;
        public static final int ic_menu_dialog=0x7f020008;
        public static final int ic_menu_flash=0x7f020009;
        public static final int ic_menu_gallery=0x7f02000a;
        public static final int ic_menu_help=0x7f02000b;
        public static final int ic_menu_info_details=0x7f02000c;
        public static final int ic_menu_refresh=0x7f02000d;
        public static final int icon=0x7f02000e;
        public static final int info=0x7f02000f;
        public static final int monitor=0x7f020010;
        public static final int password=0x7f020011;
        public static final int passwordd=0x7f020012;
        public static final int portforw=0x7f020013;
        public static final int portforwd=0x7f020014;
        public static final int ports=0x7f020015;
        public static final int reset=0x7f020016;
        public static final int wheel_bg=0x7f020017;
        public static final int wheel_val=0x7f020018;
    }
    public static final class id {
        public static final int about=0x7f080034;
        public static final int adView=0x7f080014;
        public static final int adsl1=0x7f08000d;
        public static final int adsl2=0x7f08000a;
        public static final int btnClear=0x7f080011;
        public static final int btnGraph1=0x7f08000f;
        public static final int btnadslspeed=0x7f080026;
        public static final int btnhelp=0x7f080028;
        public static final int btninfo=0x7f08002b;
        public static final int btnpass=0x7f080021;
        public static final int btnportfo=0x7f08001c;
        public static final int btnports=0x7f08001f;
        public static final int digit1=0x7f080001;
        public static final int digit2=0x7f080002;
        public static final int digit3=0x7f080003;
        public static final int distance=0x7f080007;
        public static final int graph=0x7f080031;
        public static final int help=0x7f080035;
        public static final int icon_text1=0x7f08001d;
        public static final int icon_text11=0x7f080027;
        public static final int icon_text2=0x7f080010;
        public static final int icon_text21=0x7f08002c;
        public static final int icon_text22=0x7f080029;
        public static final int icon_text3=0x7f080022;
        public static final int imgView=0x7f080018;
        public static final int imgsep1=0x7f080019;
        public static final int imgsep11=0x7f080023;
        public static final int item_subtitle=0x7f080013;
        public static final int item_title=0x7f080012;
        public static final int linearLayout2=0x7f080017;
        public static final int linearLayout3=0x7f08001a;
        public static final int linearLayout31=0x7f08002d;
        public static final int linearLayout4=0x7f080024;
        public static final int mainMenu=0x7f08002f;
        public static final int menulayout=0x7f080016;
        public static final int pbAdsl1=0x7f08000c;
        public static final int pbAdsl2=0x7f080009;
        public static final int pbDistance=0x7f080006;
        public static final int port=0x7f080032;
        public static final int search_box=0x7f080015;
        public static final int search=0x7f080036;
        public static final int textView1=0x7f080005;
        public static final int textView2=0x7f080008;
        public static final int textView3=0x7f08000b;
        public static final int textView4=0x7f080000;
        public static final int textView5=0x7f080004;
        public static final int webview=0x7f08002e;
        public static final int widget44=0x7f08001b;
        public static final int widget45=0x7f08001e;
        public static final int widget46=0x7f080020;
        public static final int widget50=0x7f080025;
        public static final int widget51=0x7f08000e;
        public static final int widget511=0x7f08002a;
        public static final int passwords=0x7f080033;
        public static final int refresh=0x7f080030;
    }
    public static final class layout {
        public static final int adslspeed=0x7f030000;
        public static final int list=0x7f030001;
        public static final int listplaceholder=0x7f030002;
        public static final int menu=0x7f030003;
        public static final int showpic=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
        public static final int menuweb=0x7f070001;
    }
    public static final class string {
        public static final int about=0x7f050008;
        public static final int admob_unit_id=0x7f05000a;
        public static final int admob_unit_id_portforward=0x7f05000b;
        public static final int adsl1=0x7f050005;
        public static final int adsl2=0x7f050004;
        public static final int app_name=0x7f050009;
        public static final int distance=0x7f050003;
        public static final int empty=0x7f050002;
        public static final int graph=0x7f050006;
        public static final int graph2=0x7f050007;
        public static final int hello=0x7f050000;
        public static final int max_adsl2_speed=0x7f050001;
    }
    public static final class style {
        public static final int NewDialog=0x7f060000;
    }
}
