/*
 * Names the six layout regions that BaseScreen builds and keys panels by.
 */
package screens;

enum ScreenRegion 
{
	NavigationBar,
	Body,
	ActionBar,
	Background,
	BottomBanner,
	TopBanner;
}
