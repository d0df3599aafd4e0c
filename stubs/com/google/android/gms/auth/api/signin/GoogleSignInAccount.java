// Stand-in for a Play services type (not taken from its aar): the type only.
package com.google.android.gms.auth.api.signin;

/**
 * Empty, unlike Play services' account, which has an email and an id.
 */
public final class GoogleSignInAccount {
}
