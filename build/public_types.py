"""Pins a type id for every resource type the app and its libraries hold.

aapt v1 fills the type ids that res/values/public.xml leaves free from 1 up, and aborts unless
attr is the first type. androidx.cardview's R keeps attr at type 4 (and colour 6, dimen 7,
style 0x11), so every other type is pinned here to an id above them, through one of its own
entries, and ids 1 to 3 stay empty.
Usage: public_types.py OUT_XML PINNED_PUBLIC_XML RES_DIR...
"""
import os, re, sys
import xml.etree.ElementTree as ET

out, pinned_xml, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
pinned = {}
for e in ET.parse(pinned_xml).getroot():
    if e.tag == "public":
        pinned.setdefault(e.get("type"), int(e.get("id"), 16) >> 16 & 0xff)
VALUE_TYPES = {"string-array": "array", "integer-array": "array",
               "eat-comment": None, "public": None, "skip": None}
first = {}
for d in dirs:
    for sub in sorted(os.listdir(d)):
        kind = sub.split("-")[0]
        path = os.path.join(d, sub)
        if not os.path.isdir(path):
            continue
        for f in sorted(os.listdir(path)):
            if kind != "values":
                first.setdefault(kind, re.sub(r"(\.9)?\.[^.]+$", "", f))
                continue
            try:
                root = ET.parse(os.path.join(path, f)).getroot()
            except ET.ParseError:
                continue
            for e in root:
                if not e.get("name"):
                    continue
                t = e.get("type") if e.tag == "item" else VALUE_TYPES.get(e.tag, e.tag)
                if e.tag == "declare-styleable":
                    for a in e:
                        if a.tag == "attr" and a.get("name") and ":" not in a.get("name"):
                            first.setdefault("attr", a.get("name"))
                    continue
                if t:
                    first.setdefault(t, e.get("name"))
used = set(pinned.values())
next_id = max(used) + 1 if used else 1
lines = []
for t in sorted(first):
    if t in pinned:
        continue
    while next_id in used:
        next_id += 1
    lines.append(f'    <public type="{t}" name="{first[t]}" id="0x7f{next_id:02x}0000" />')
    used.add(next_id)
os.makedirs(os.path.dirname(out), exist_ok=True)
with open(out, "w") as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
