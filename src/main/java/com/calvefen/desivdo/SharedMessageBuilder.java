/*
 * Builder whose starting message is ProfileMessage's default instance, handed to the
 * GeneratedMessageLite.Builder constructor.
 */
package com.calvefen.desivdo;

/** The builder of ProfileMessage. Both int arguments are dummies of the merged builder class. */
public final class SharedMessageBuilder extends GeneratedMessageLite.Builder<ProfileMessage, SharedMessageBuilder> {
    public SharedMessageBuilder(int kind, int unused) {
        super(ProfileMessage.getDefaultInstance());
    }
}
