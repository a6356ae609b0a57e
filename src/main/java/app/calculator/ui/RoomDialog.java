package app.calculator.ui;

import androidx.viewbinding.ViewBinding;

import room.RoomConfig;

/**
 * The base of the custom-room dialog ({@link CustomRoomDialog}) that its listeners take: the
 * room's options and the check of its inputs.
 */
public abstract class RoomDialog<VB extends ViewBinding> extends SelectionFragment<VB> {

    public final RoomConfig room = new RoomConfig();

    /**
     * Reads the fields into {@link #room}; false, with the fields' errors shown, when one is
     * invalid.
     */
    public abstract boolean checkInputs();
}
