/*
 * Answers fixed yes-or-no and value questions about one build variant by checking a single
 * hard-coded package-style string against lists filled once in the static initializer. Nothing
 * changes the lists after class loading, so each boolean method returns the same result on every
 * call. Only getApplicationName reads runtime state, through the passed Context.
 */
package pl.norratix.mobis.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

public class FlavourUtils {
    private static final ArrayList<String> NO_DATE_FLAVORS;
    private static final ArrayList<String> LEFT_SIDE_LANG_ICON;
    private static final boolean HAS_MANY_DASHBOARD_IMAGES;

    private static final ArrayList<String> ABOUT_SUPPORT_FLAVOURS;
    private static final ArrayList<String> HIDE_MOD_LINK_FLAVOURS;

    static {
        NO_DATE_FLAVORS = new ArrayList<>(10);
        NO_DATE_FLAVORS.add("pl.norratix.mobis.software_house_inq");
        NO_DATE_FLAVORS.add("pl.norratix.mobis.biofood");
        NO_DATE_FLAVORS.add("pl.norratix.mobis.foodart");
        NO_DATE_FLAVORS.add("pl.norratix.mobis.itc_lab");
        NO_DATE_FLAVORS.add("pl.norratix.mobis.lifescience");

        LEFT_SIDE_LANG_ICON = new ArrayList<>(2);
        LEFT_SIDE_LANG_ICON.add("pl.norratix.mobis.pieszyce");

        // Splitting the four semicolon-separated names gives length 4, so this is true; a single
        // name without a semicolon would give length 1 and false.
        HAS_MANY_DASHBOARD_IMAGES = "dashboard_image_1;dashboard_image_2;dashboard_image_3;dashboard_image_4".split(";").length > 1;

        ABOUT_SUPPORT_FLAVOURS = new ArrayList<>(8);
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.zloty_stok");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.strzelin_gmina");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.nowa_ruda_test");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.nowa_ruda");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.nowa_ruda_ue");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.siostry_elzbietanki");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.wroclawskie_elzbietanki");
        ABOUT_SUPPORT_FLAVOURS.add("pl.norratix.mobis.gmina_stoszowice");

        HIDE_MOD_LINK_FLAVOURS = new ArrayList<>(4);
        HIDE_MOD_LINK_FLAVOURS.add("pl.norratix.mobis.nowa_ruda_test");
        HIDE_MOD_LINK_FLAVOURS.add("pl.norratix.mobis.nowa_ruda");
        HIDE_MOD_LINK_FLAVOURS.add("pl.norratix.mobis.nowa_ruda_ue");
    }

    public static boolean shouldPresentDate() {
        // The checked string is not among the five entries above, so this returns true.
        return !NO_DATE_FLAVORS.contains("pl.norratix.mobis.kluczbork");
    }

    public static boolean shouldDisplayLeftSideLangIcon() {
        // The list holds one different entry, so this returns false.
        return LEFT_SIDE_LANG_ICON.contains("pl.norratix.mobis.kluczbork");
    }

    public static boolean hasManyDashboardImages() {
        return HAS_MANY_DASHBOARD_IMAGES;
    }

    public static boolean isDevelopment() {
        return false;
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label has no string resource, so the literal nonLocalizedLabel
        // is used; otherwise the resource is resolved to its localized text.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static boolean shouldHideModLink() {
        // None of the three entries match, so this returns false.
        return HIDE_MOD_LINK_FLAVOURS.contains("pl.norratix.mobis.kluczbork");
    }

    public static boolean shouldShowAbout() {
        return ABOUT_SUPPORT_FLAVOURS.contains("pl.norratix.mobis.kluczbork");
    }

    public static boolean isUEFlavour() {
        // Reads the same list as shouldShowAbout, so both always agree; here both are false.
        return ABOUT_SUPPORT_FLAVOURS.contains("pl.norratix.mobis.kluczbork");
    }

    public static int getUEDrawable() {
        // Only a default branch exists, so -1 is returned whatever the value.
        switch ("pl.norratix.mobis.kluczbork") {
            default:
                return -1;
        }
    }

    public static int getAboutUEDrawable() {
        switch ("pl.norratix.mobis.kluczbork") {
            default:
                return -1;
        }
    }

    public static String getAboutString() {
        switch ("pl.norratix.mobis.kluczbork") {
            default:
                return "";
        }
    }
}
