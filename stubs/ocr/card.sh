#!/usr/bin/env bash
# Stand-in for the game screen that the screenshot job of the gear input reads: draws the client area of a game
# window (ImageMagick) with the card of one gear piece where ScreenshotButton crops it for the chosen screen
# type (getGearStartX/Y, getGearWidth/Height), on the background colour that getGearQuality reads for its
# rarity, and its text in the lines that ScreenshotButton's parsing looks for. Show it with `display` (run.sh).
#
# Usage: card.sh OUT.png RARITY TYPE SET MAIN SUB1 SUB2 SUB3 SUB4 [--ancient] [--variant NAME]
#            [--exclusive FACTION-OR-HERO] [--screen 0|1] [--size WIDTHxHEIGHT]
#   RARITY Common..Mythic, TYPE Weapon|Breast|Bangle|Amulet|Ring, stats NAME=VALUE, e.g. "Crit. Rate=12.5"
#   (HP, ATK, DEF, ATK Speed, Crit. Rate, Crit. DMG, Healing Effect, Rage Regen., HP Buff, ATK Buff, DEF Buff;
#   the percent ones get their %). Screen 0 is "Hero equipped" (default), 1 "Hero unequipped"; size 1280x720.
set -euo pipefail

[ $# -ge 9 ] || { sed -n '7,12p' "$0"; exit 2; }
out=$1 rarity=$2 type=$3 set=$4
shift 4
stats=("$1" "$2" "$3" "$4" "$5")
shift 5
ancient='' variant='' exclusive='' screen=0 size=1280x720
while [ $# -gt 0 ]; do
	case $1 in
	--ancient) ancient=1; shift ;;
	--variant) variant=$2; shift 2 ;;
	--exclusive) exclusive=$2; shift 2 ;;
	--screen) screen=$2; shift 2 ;;
	--size) size=$2; shift 2 ;;
	*) echo "unknown option $1" >&2; exit 2 ;;
	esac
done
width=${size%x*} height=${size#*x}

# The crop of ScreenshotButton for a client area of width x height.
read -r x y w h < <(awk -v W="$width" -v H="$height" -v t="$screen" 'function min(a, b) { return a < b ? a : b }
	BEGIN { x = t == 0 ? min(int(W * 0.25), int(H * 0.44)) : min(int(W * 0.5 - W * 0.12), int(H * 0.73))
		print x, int(H * 0.13), min(int(W * 0.24), int(H * 0.43)), int(H * 0.675) }')

# Light colours that getGearQuality tells apart (Rare 3, Epic 4, Legendary 5, Mythic 6; others read as 0) and
# that stay white once it raises the contrast and binarizes, behind black text.
case $rarity in
Rare) colour='rgb(130,180,255)' ;;
Epic) colour='rgb(200,140,255)' ;;
Legendary) colour='rgb(255,190,120)' ;;
Mythic) colour='rgb(255,150,150)' ;;
*) colour='rgb(200,200,200)' ;;
esac

# The rarity is only the colour: as a word ("Legendary" holds "egen") it would read as a stat.
text="$type"$'\n'"$set"$'\n'
for i in 0 1 2 3 4; do
	name=${stats[$i]%%=*} value=${stats[$i]#*=}
	case $name in
	Crit.*|Rage*|*Buff) value="$value%" ;;
	esac
	text+="$name $value"$'\n'
	[ $i -eq 0 ] && text+=$'\n'
done
[ -n "$ancient" ] && text+="Ancient"$'\n'
[ -n "$variant" ] && text+="Variant: $variant"$'\n'
[ -n "$exclusive" ] && text+="Exclusive:"$'\n'"$exclusive"$'\n'

# The text starts below the point where getGearQuality reads the colour (a seventh of the card down).
points=$((h / 26))
convert -size "${width}x${height}" 'xc:rgb(32,40,48)' \
	\( -size "${w}x${h}" "xc:$colour" -font DejaVu-Sans -pointsize "$points" -fill black \
	-interline-spacing $((points / 3)) -annotate "+$((w / 12))+$((h / 5 + points))" "$text" \) \
	-geometry "+$x+$y" -composite "$out"
