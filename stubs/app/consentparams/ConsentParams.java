// Local stand-in for the user-consent service, not the real SDK: the parameters of a consent
// information update; the stand-in needs none.

package app.consentparams;

public class ConsentParams {
}
