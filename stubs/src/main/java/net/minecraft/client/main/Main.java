// Stand-in for the game's start: creates the client and plays the player's part from standard input, printing what the game would show.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_408;
import net.minecraft.class_4286;
import net.minecraft.class_437;

public class Main {
    /**
     * Launch arguments are ignored here, while Minecraft's main parses options such as the game
     * directory before starting.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = class_310.method_1551();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            class_437 screen = client.field_1755;
            if (words[0].equals("receive")) {
                client.field_1705.method_1743().method_44811(class_2561.method_43470(rest), null, null);
                continue;
            } else if (words[0].equals("open")) {
                client.method_1507(new class_408(rest, false));
            } else if (screen == null) {
                System.out.println("No screen is open: open [text], receive text or quit");
                continue;
            } else if (words[0].equals("type")) {
                String[] typed = rest.split(" ", 2);
                class_342 field = (class_342) screen.drawables.get(Integer.parseInt(typed[0]));
                field.selectAll();
                for (char c : (typed.length > 1 ? typed[1] : "").toCharArray()) field.write(String.valueOf(c));
            } else if (words[0].equals("click")) {
                screen.drawables.get(Integer.parseInt(rest)).click();
            } else if (words[0].equals("enter")) {
                screen.pressEnter();
            } else if (words[0].equals("esc")) {
                screen.method_25419();
            } else {
                System.out.println("Commands: open [text], type N text, click N, enter, esc, receive text, quit");
                continue;
            }
            print(client.field_1755);
        }
    }

    private static void print(class_437 screen) {
        if (screen == null) {
            System.out.println("(no screen open)");
            return;
        }
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        System.out.println("== " + screen.getTitle().getString() + " ==" + (context.drawn.isEmpty() ? "" : " drawn: " + context.drawn));
        for (int i = 0; i < screen.drawables.size(); i++) {
            class_339 widget = screen.drawables.get(i);
            String shown = widget instanceof class_342 field ? "field    [" + field.method_1882() + "]"
                    : widget instanceof class_4286 box ? "checkbox " + (box.method_20372() ? "[x]" : "[ ]") : "button";
            System.out.println("  " + i + " " + shown + " " + widget.getMessage().getString());
        }
    }
}
