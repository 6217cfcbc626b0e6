#!/usr/bin/env bash
# Makes the folder that the download-host stand-in serves (stubs/downloadhost/work/site) from the build and the
# sample data: program/launcher.jar and program/optimizer.jar from target/, the sample data under program/ (the
# launcher fetches https://downloads.example/program + online_path), and the two info files with the md5s of
# those files, in the txt format that Starter.checkLauncherVersion and FileSynchronize read.
# Usage: bash stubs/downloadhost/site.sh [--pieces] [--message "line 1" "line 2" value]
#   --pieces   also synchronizes data/piece (the launcher then replaces edited pieces and deletes added ones)
#   --message  adds a launcher_message to starter_info.txt (ASCII text); value 0 stops the starter
set -euo pipefail
export LC_ALL=C.UTF-8

here=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
main=$(cd "$here/../.." && pwd)
sample="$main/stubs/sampledata"
program="$here/work/site/program"

pieces=0
message=()
while [ $# -gt 0 ]; do
	case "$1" in
	--pieces) pieces=1; shift ;;
	--message) message=("$2" "$3" "$4"); shift 4 ;;
	*) echo "Unknown argument: $1" >&2; exit 2 ;;
	esac
done

# A leaf node: "#>name_length" and the value on the next line (no line for an empty value). The reader trims
# spaces and tabs at the edges of a line, so the value is trimmed before it is counted.
leaf() {
	local value=$2
	value=${value#"${value%%[! 	]*}"}
	value=${value%"${value##*[! 	]}"}
	echo "#>${1}_${#value}"
	if [ -n "$value" ]; then
		echo "$value"
	fi
}

md5() {
	md5sum "$1" | cut -d' ' -f1
}

# A file block: block_info, then block_data with a file node per file of the folder.
# Arguments: path below program/ ("" for program/ itself), local path below wor_optimizer/, description, progress,
# file pattern.
block() {
	local online=$1 local=$2 description=$3 progress=$4 pattern=$5 file
	echo "#>file_block_-1"
	echo "#>block_info_-1"
	leaf progress_value "$progress"
	leaf online_path "${online:+#${online//\//#}}"
	leaf local_path "#${local//\//#}"
	leaf progress_description "$description"
	echo "#<"
	echo "#>block_data_-1"
	for file in "$program/${online:+$online/}"$pattern; do
		[ -f "$file" ] || continue
		echo "#>file_-1"
		leaf name "$(basename "$file")"
		leaf md5 "$(md5 "$file")"
		echo "#<"
	done
	echo "#<"
	echo "#<"
}

for jar in launcher optimizer; do
	if [ ! -f "$main/target/$jar.jar" ]; then
		echo "Missing target/$jar.jar: run mvn -B package first." >&2
		exit 1
	fi
done

rm -rf "$here/work/site"
mkdir -p "$program"
cp "$main/target/launcher.jar" "$main/target/optimizer.jar" "$program/"

# Every folder of the sample data that holds files becomes a block; data/piece only with --pieces.
folders=()
if [ -d "$sample" ]; then
	while IFS= read -r folder; do
		if [ "$folder" = data/piece ] && [ $pieces = 0 ]; then
			continue
		fi
		mkdir -p "$program/$folder"
		find "$sample/$folder" -mindepth 1 -maxdepth 1 -type f -exec cp {} "$program/$folder/" \;
		folders+=("$folder")
	done < <(cd "$sample" && find . -mindepth 2 -type f -printf '%h\n' | sed 's|^\./||' | sort -u)
fi

# The launcher's bar gets 2 for the list and the blocks share the other 98.
share=$((98 / (${#folders[@]} + 1)))
{
	block "" program "Program" $((98 - share * ${#folders[@]})) "*.jar"
	for folder in "${folders[@]}"; do
		block "$folder" "$folder" "$folder" $share "*"
	done
} > "$program/launcher_info.txt"

# The starter reads the nodes last to first and stops at "launcher", so a message comes after it.
{
	echo "#>launcher_-1"
	leaf md5 "$(md5 "$program/launcher.jar")"
	echo "#<"
	if [ ${#message[@]} = 3 ]; then
		echo "#>launcher_message_-1"
		leaf line_1 "${message[0]}"
		leaf line_2 "${message[1]}"
		leaf value "${message[2]}"
		echo "#<"
	fi
} > "$program/starter_info.txt"

echo "Made $here/work/site with blocks: program ${folders[*]}" >&2
