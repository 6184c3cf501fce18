/*
 * Lists three navigation tabs in declaration order, each pairing a route string with the
 * composable content taken from NavTabContent.
 */
package app.ui.main;

public enum NavTab {
    RSlash("week", NavTabContent.weekContent),
    Home("home", NavTabContent.homeContent),
    Favourite("favourite", NavTabContent.favouriteContent);

    public final w8.e_2 content;
    public final String route;

    NavTab(String str, k0.b_2 composableLambda) {
        this.route = str;
        this.content = composableLambda;
    }
}
