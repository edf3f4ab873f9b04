// Stand-in for the game's AttributeContainer, which the stand-in entities have no attributes in.
package net.minecraft;

public class class_5131 {
}
