/*
 * Form for entering one gear piece by hand, with five type toggles, a set list whose entries
 * follow the chosen gear side, a main stat row, four substat rows, and ancient, variant and
 * exclusive options. setGearPiece copies a piece into the controls, and getGearPiece builds a
 * fresh piece from them. Both map type button i to type i+1 and set list index j to set j+1. The
 * child controls find this panel through getManualPanel and call firePieceUpdated, which passes a
 * newly built piece to the listener given at construction. The type buttons decide which gear side
 * the set list shows.
 */
package optimizer.gui.gear.input.manual;

import element.container.MyPanel;
import element.container.MyScrollPane;

import java.awt.GridBagConstraints;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;
import optimizer.gui.gear.input.InputPanel;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.GearAttribute;
import shared.interfaces.GearExclusive;
import shared.interfaces.GearSet;
import shared.interfaces.GearType;
import shared.interfaces.GearVariant;
import shared.interfaces.HeroAttribute;
import shared.interfaces.HeroFactions;

import utility.GBHelper;

public final class ManualInputPanel extends InputPanel implements Borders, Colors, HeroFactions, GearAttribute, GearExclusive, GearVariant, Dimensions, Fonts, GearType, GearSet, Spaces, HeroAttribute
{
	MyPanel                    typePanel    = new MyPanel();
	/**
	 * Index i holds the button for gear type i+1, so setGearPiece and getGearPiece both depend on
	 * the order used in createComponents.
	 */
	TypeButton[]               typeButtons  = new TypeButton[5];
	/**
	 * The selected type button of this form, so the forms' type buttons do not clear each other.
	 */
	TypeButton                 lastButton   = null;

	MyScrollPane               setScroll;
	SetList                    setList      = new SetList();

	MyPanel                    statPanel    = new MyPanel();
	FieldMainstat              mainstatField  = new FieldMainstat();
	AttributeBoxMainstat       mainstatType   = new AttributeBoxMainstat();
	FieldSubstat1              substat1Field  = new FieldSubstat1();
	AttributeBoxSubstat1       substat1Type   = new AttributeBoxSubstat1();
	FieldSubstat2              substat2Field  = new FieldSubstat2();
	AttributeBoxSubstat2       substat2Type   = new AttributeBoxSubstat2();
	FieldSubstat3              substat3Field  = new FieldSubstat3();
	AttributeBoxSubstat3       substat3Type   = new AttributeBoxSubstat3();
	FieldSubstat4              substat4Field  = new FieldSubstat4();
	AttributeBoxSubstat4       substat4Type   = new AttributeBoxSubstat4();

	MyPanel                    specialPanel = new MyPanel();
	AncientCheck               ancientCheck = new AncientCheck();
	VariantCheck               variantCheck = new VariantCheck();
	VariantBox                 variantBox   = new VariantBox();
	ExclusiveCheck             exclusiveCheck = new ExclusiveCheck();
	ExclusiveTypeBox           exclusiveTypeBox     = new ExclusiveTypeBox();
	ExclusiveDataHeroButton    exclusiveDataHeroButton = new ExclusiveDataHeroButton();
	ExclusiveDataFactionBox    exclusiveDataFactionBox = new ExclusiveDataFactionBox();

	/**
	 * Receives the piece built by getGearPiece each time firePieceUpdated runs.
	 */
	GearPieceUpdateListener    listener     = null;

	/**
	 * The form has no rarity control: it keeps the rarity of the piece last given to setGearPiece.
	 */
	int                        rarity       = new GearPiece().rarity;

	public ManualInputPanel(GearPieceUpdateListener listener)
	{
		super("Manual Input");

		this.listener = listener;

		// createComponents must run first because it creates setScroll, which is null until then
		// and is placed into the layout by createGUI.
		createComponents();
		createGUI();
	}

	private final void createComponents()
	{		
		typeButtons[0] = new TypeButtonWeapon();
		typeButtons[1] = new TypeButtonBreast();
		typeButtons[2] = new TypeButtonBangle();
		typeButtons[3] = new TypeButtonAmulet();
		typeButtons[4] = new TypeButtonRing();

		setScroll = new MyScrollPane(setList);
		setScroll.setBorder(B_EMPTY);
		setScroll.setViewportBorder(B_LINE_BLACK_1);
	}

	private final void createGUI()
	{
		GBHelper helper = new GBHelper(mainPanel);

		// Four rows are stacked in mainPanel, and only the set list row has vertical weight 1.0,
		// so it takes all extra height while the other rows keep their preferred height.
		helper.GBHor(typePanel, 0,0, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_5_5_5_2);
		helper.GBBoth(setScroll, 0,1, GridBagConstraints.NORTH,1.0,1.0,  1,1, S_2_5_5_5);
		helper.GBHor(statPanel, 0,2, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_5_5_5_5);
		helper.GBHor(specialPanel, 0,3, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_5_5_5_5);

		helper.setNewContainer(typePanel);
		helper.GBHor(typeButtons[0], 0,0, GridBagConstraints.CENTER,1.0,1.0,  1,1, S_0_0_0_2);
		helper.GBHor(typeButtons[1], 1,0, GridBagConstraints.CENTER,1.0,1.0,  1,1, S_0_2_0_2);
		helper.GBHor(typeButtons[2], 2,0, GridBagConstraints.CENTER,1.0,1.0,  1,1, S_0_2_0_2);
		helper.GBHor(typeButtons[3], 3,0, GridBagConstraints.CENTER,1.0,1.0,  1,1, S_0_2_0_2);
		helper.GBHor(typeButtons[4], 4,0, GridBagConstraints.CENTER,1.0,1.0,  1,1, S_0_2_0_0);
	
		helper.setNewContainer(statPanel);
		// Column 0 holds the value fields with no horizontal weight and column 1 holds the
		// attribute boxes with weight 1.0, so only the boxes stretch.
		helper.GBHor(mainstatField, 0,0, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_0_0_5_2);
		helper.GBHor(mainstatType, 1,0, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_0_2_5_0);
		helper.GBHor(substat1Field, 0,1, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_5_0_2_2);
		helper.GBHor(substat1Type, 1,1, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_5_2_2_0);
		helper.GBHor(substat2Field, 0,2, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_2_0_2_2);
		helper.GBHor(substat2Type, 1,2, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_2_2_2_0);
		helper.GBHor(substat3Field, 0,3, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_2_0_2_2);
		helper.GBHor(substat3Type, 1,3, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_2_2_2_0);
		helper.GBHor(substat4Field, 0,4, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_2_0_0_2);
		helper.GBHor(substat4Type, 1,4, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_2_2_0_0);

		helper.setNewContainer(specialPanel);
		// The ancient check spans all three columns used by the special rows below it.
		helper.GBHor(ancientCheck, 0,0, GridBagConstraints.NORTH,1.0,0.0,  3,1, S_0_0_2_0);

		helper.GBHor(variantCheck, 0,1, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_2_0_2_2);
		helper.GBHor(variantBox, 1,1, GridBagConstraints.NORTH,1.0,0.0,  2,1, S_2_2_2_0);

		helper.GBHor(exclusiveCheck, 0,2, GridBagConstraints.NORTH,0.0,0.0,  1,1, S_2_0_0_2);
		helper.GBHor(exclusiveTypeBox, 1,2, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_2_2_0_0);
		// The hero button and the faction box share grid cell (2,2); setGearPiece shows each one
		// only for its own exclusive type.
		helper.GBHor(exclusiveDataHeroButton, 2,2, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_2_4_0_0);
		helper.GBHor(exclusiveDataFactionBox, 2,2, GridBagConstraints.NORTH,1.0,0.0,  1,1, S_2_4_0_0);
	}

	public final void setGearPiece(GearPiece piece)
	{
		// Rarity is stored even for pieces of unknown type, since no control shows it and
		// getGearPiece copies it back.
		rarity = piece.rarity;

		// A piece of unknown type leaves the type buttons and the set list as they are.
		if (piece.type != GEAR_TYPE_UNKNOWN)
		{
			// select gear type
			if (!typeButtons[piece.type-1].isSelected())
				typeButtons[piece.type-1].fireAction(typeButtons[piece.type-1]);
	
			// select gear set
			if (piece.set != GEAR_SET_UNKNOWN)
			{
				// Set s sits at list index s-1, so set 3 is index 2. The type button above must be
				// handled first, because switching to another gear side clears the list selection.
				// Selecting here also runs SetList.valueChanged, which reports the form to the
				// listener before the stat fields below are filled.
				setList.setSelectedIndex(piece.set-1);
				setList.ensureIndexIsVisible(piece.set-1);
			}
		}
		
		// select main stat
		mainstatField.setValue(piece.statValue[0]);
		mainstatType.setSelectedStat(piece.statType[0]);
		// select substats
		substat1Field.setValue(piece.statValue[1]);
		substat1Type.setSelectedStat(piece.statType[1]);
		substat2Field.setValue(piece.statValue[2]);
		substat2Type.setSelectedStat(piece.statType[2]);
		substat3Field.setValue(piece.statValue[3]);
		substat3Type.setSelectedStat(piece.statType[3]);
		substat4Field.setValue(piece.statValue[4]);
		substat4Type.setSelectedStat(piece.statType[4]);

		// select gear special flags
		ancientCheck.setSelected(piece.isAncient);

		variantCheck.setSelected(piece.variantType!=VARIANT_NONE);
		// Hiding the variant box resets it to index 0, so the index is set only after the
		// visibility. Variant v is at index v + 1, after the top string and the separator.
		variantBox.setVisible(variantCheck.isSelected());
		variantBox.setSelectedIndex(piece.variantType==0?0:piece.variantType+1);
		exclusiveCheck.setSelected(piece.exclusiveType!=GEAR_EXCLUSIVE_NONE);
		exclusiveTypeBox.setVisible(exclusiveCheck.isSelected());
		exclusiveTypeBox.setExclusiveType(piece.exclusiveType);
		// The faction box and the hero button are each shown and filled only for their own
		// exclusive type, so exclusiveValue is read as a faction or as a hero key depending on
		// that type.
		exclusiveDataFactionBox.setVisible(piece.exclusiveType==GEAR_EXCLUSIVE_FACTION);
		if (exclusiveDataFactionBox.isVisible())
			exclusiveDataFactionBox.setFaction(piece.exclusiveValue);
		exclusiveDataHeroButton.setVisible(piece.exclusiveType==GEAR_EXCLUSIVE_HERO);
		// exclusiveValue is the key into Data.indexToHero, and getGearPiece writes hero.fileIndex
		// back into the same field.
		if (exclusiveDataHeroButton.isVisible())
			exclusiveDataHeroButton.setHero(Data.indexToHero.get(piece.exclusiveValue));
	}

	public final GearPiece getGearPiece()
	{
		// Each call builds a new piece, and only the rarity comes from state that no control
		// shows. With no set selected, getSelectedIndex returns -1, so set becomes 0.
		GearPiece gear = new GearPiece();
		gear.rarity = rarity;

		// set type
		for (int i = 0; i < typeButtons.length; i++)
		{
			// The first selected button decides the type; if none is selected, type and side keep
			// the GearPiece defaults.
			if (typeButtons[i].isSelected())
			{
				gear.type = (i+1);
				// weapon and breast are left side, the rest right side
				gear.side = (gear.type<=GEAR_TYPE_BREAST?GEAR_SET_SIDE_LEFT:GEAR_SET_SIDE_RIGHT);
				break;
			}
		}

		// set gear set type
		gear.set = (setList.getSelectedIndex()+1);

		// set mainstat
		gear.statValue[0] = mainstatField.getValue();
		gear.statType[0] = mainstatType.getSelectedAttribute();
		// set substats
		gear.statValue[1] = substat1Field.getValue();
		gear.statType[1] = substat1Type.getSelectedAttribute();
		gear.statValue[2] = substat2Field.getValue();
		gear.statType[2] = substat2Type.getSelectedAttribute();
		gear.statValue[3] = substat3Field.getValue();
		gear.statType[3] = substat3Type.getSelectedAttribute();
		gear.statValue[4] = substat4Field.getValue();
		gear.statType[4] = substat4Type.getSelectedAttribute();
		// set gear special flags
		gear.isAncient = ancientCheck.isSelected();

		// An unchecked variant gives 0, and a checked one takes VariantBox.getVariantType, so
		// index 3 gives variant 2.
		gear.variantType = variantCheck.isSelected()?variantBox.getVariantType():0;
		Hero hero;
		// Without the exclusive check, type and value are both 0, whatever the hidden boxes still
		// hold.
		if (exclusiveCheck.isSelected())
		{
			gear.exclusiveType = exclusiveTypeBox.getExclusiveType();
			if (gear.exclusiveType == GEAR_EXCLUSIVE_FACTION)
			{
				gear.exclusiveValue = exclusiveDataFactionBox.getSelectedFaction();
			}
			else
			if (gear.exclusiveType == GEAR_EXCLUSIVE_HERO)
			{
				hero = exclusiveDataHeroButton.getHero();
				// If no hero has been picked, the value falls back to 0.
				gear.exclusiveValue = hero!=null?hero.fileIndex:0;
			}
			else
				gear.exclusiveValue = 0;
		}
		else
		{
			gear.exclusiveType = 0;
			gear.exclusiveValue = 0;
		}

		return gear;
	}

	final void clearGearPiece()
	{
		// Rarity returns to the GearPiece default, as in the field initialiser.
		rarity = new GearPiece().rarity;
		mainstatField.setText("");
		substat1Field.setText("");
		substat2Field.setText("");
		substat3Field.setText("");
		substat4Field.setText("");

		mainstatType.setSelectedIndex(0);
		substat1Type.setSelectedIndex(0);
		substat2Type.setSelectedIndex(0);
		substat3Type.setSelectedIndex(0);
		substat4Type.setSelectedIndex(0);

		ancientCheck.setSelected(false);
		// A selected check is switched off by firing its action, so its listener runs too. For the
		// variant check, that listener hides the variant box, which resets it to index 0.
		if (variantCheck.isSelected())
			variantCheck.fireAction(variantCheck);
		if (exclusiveCheck.isSelected())
			exclusiveCheck.fireAction(exclusiveCheck);
	}

	final void firePieceUpdated()
	{
		// Called by the type buttons, the set list and the variant box when they change, and each
		// call builds a new piece through getGearPiece.
		listener.pieceUpdated(getGearPiece());
	}

}
