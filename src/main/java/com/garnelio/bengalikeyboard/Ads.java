/*
 * Holds one package-visible static string used as an ad unit identifier.
 */
package com.garnelio.bengalikeyboard;

class Ads {
    static String INADMOBID =   "ca-app-pub-0000000000000000/0000000000";
}
