// Stand-in for the ironSource SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
