/*
 * Message with a boolean, two strings, a tag list, a bit field, a mode number and a double, all
 * read through getters. Construction sets label, description and tags; the other fields keep
 * Java's defaults of false and zero. Three single bits of bitFlags are tested by the hasFlagBit
 * methods, and the mode number is mapped to a 1-based code.
 */
package com.calvefen.desivdo;

public final class ProfileMessage extends GeneratedMessageLite implements ProtoMessageView {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private boolean enabled;
    private String label;
    private ProtobufList tags;
    private String description;
    private int bitFlags;
    private int mode;
    private double weight;
    
    static {
        final ProfileMessage defaultInstance = new ProfileMessage();
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }
    
    public ProfileMessage() {
        this.label = "";
        this.description = "";
        this.tags = GeneratedMessageLite.emptyProtobufList();
    }
    
    @Override
    public final Object dynamicMethod(final int method) {
        // Same dispatch shape as NodeListMessage: 5 builds a SharedMessageBuilder(3, 0), and 3
        // hands RawMessageInfo an array that holds ModeVerifier.INSTANCE and this class.
        switch (method - 1) {
            case 4: {
                return new SharedMessageBuilder(3, 0);
            }
            case 3: {
                return new ProfileMessage();
            }
            case 2: {
                final Object[] array = { "", "", ModeVerifier.INSTANCE, "", ProfileMessage.class, "", "", "", "" };
                final ProfileMessage default_INSTANCE = ProfileMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(default_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
            case 5: {
                return ProfileMessage.DEFAULT_INSTANCE;
            }
            case 1: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    public static ProfileMessage getDefaultInstance() {
        return ProfileMessage.DEFAULT_INSTANCE;
    }
    
    public final boolean hasFlagBit4() {
        // Tests bit 0x4 of bitFlags; for example, bitFlags 0x14 makes this and hasFlagBit16 true
        // and hasFlagBit8 false.
        return (this.bitFlags & 0x4) != 0x0;
    }
    
    /**
     * Maps mode 0..4 to codes 1..5. Any other mode hits the default case and gives 0, which is
     * then turned into 1. So mode 7 and mode 0 both return 1, while mode 3 returns 4.
     */
    public final int getModeCode() {
        final int unset = 0;
        int code = 0;
        switch (this.mode) {
            default: {
                code = unset;
                break;
            }
            case 0: {
                code = 1;
                break;
            }
            case 1: {
                code = 2;
                break;
            }
            case 2: {
                code = 3;
                break;
            }
            case 3: {
                code = 4;
                break;
            }
            case 4: {
                code = 5;
                break;
            }
        }
        int result = code;
        if (code == 0) {
            result = 1;
        }
        return result;
    }
    
    public final double getWeight() {
        return this.weight;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final ProtobufList getTags() {
        return this.tags;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
    
    public final boolean hasFlagBit8() {
        return (this.bitFlags & 0x8) != 0x0;
    }
    
    public final boolean hasFlagBit16() {
        return (this.bitFlags & 0x10) != 0x0;
    }
}
