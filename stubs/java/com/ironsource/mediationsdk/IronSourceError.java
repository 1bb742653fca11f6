// Stand-in for the IronSource error (com.ironsource.mediationsdk): what every stand-in load reports
// when IronSource.testFill is off (code 509, "No fill").
package com.ironsource.mediationsdk;

public class IronSourceError {
    public static final int NO_FILL = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static IronSourceError noFill() {
        return new IronSourceError(NO_FILL, "No fill");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "IronSourceError(" + errorCode + ", " + errorMessage + ")";
    }
}
