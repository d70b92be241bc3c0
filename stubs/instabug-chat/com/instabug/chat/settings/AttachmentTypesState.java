// Stand-in for com.instabug.chat.settings.AttachmentTypesState (instabug-chat: served only at
// 9.1.4, not beside the served Instabug 14.3.0 core): which kinds of attachment a chat message may
// carry. A new state allows all of them, as the chat settings start.
package com.instabug.chat.settings;

public class AttachmentTypesState {
    public boolean screenshot = true;
    public boolean extraScreenshot = true;
    public boolean galleryImage = true;
    public boolean screenRecording = true;
}
